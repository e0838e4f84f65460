package to.sports.live.viewmodel

import java.util.ArrayList
import java.util.SortedMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.chromium.support_lib_border.Stream
import org.chromium.support_lib_border.StreamsRepository
import org.chromium.support_lib_border.StreamsResult

internal class StreamsViewModel(val repository: StreamsRepository) : ViewModel() {

    /**
     * SortedMap keeps the String keys ordered, so each list of Stream is iterated in key order.
     */
    val streams = MutableLiveData<SortedMap<String, ArrayList<Stream>>>()

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable>()

    val result = MutableLiveData<StreamsResult>()

    val message = MutableLiveData<String>()

    val refreshing = MutableLiveData<Boolean>()
}
