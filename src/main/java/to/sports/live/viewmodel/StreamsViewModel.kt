package to.sports.live.viewmodel

import java.util.ArrayList
import java.util.SortedMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.chromium.support_lib_border.ei
import org.chromium.support_lib_border.lx1
import org.chromium.support_lib_border.yl1

internal class StreamsViewModel(val repository: yl1) : ViewModel() {

    /**
     * SortedMap keeps the String keys ordered, so each list of ei is iterated in key order.
     */
    val streams = MutableLiveData<SortedMap<String, ArrayList<ei>>>()

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable>()

    val result = MutableLiveData<lx1>()

    val message = MutableLiveData<String>()

    val refreshing = MutableLiveData<Boolean>()
}
