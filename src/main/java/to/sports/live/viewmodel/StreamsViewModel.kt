package to.sports.live.viewmodel

import java.util.ArrayList
import java.util.SortedMap

import org.chromium.support_lib_border.ei
import org.chromium.support_lib_border.lx1
import org.chromium.support_lib_border.rv0
import org.chromium.support_lib_border.vy1
import org.chromium.support_lib_border.yl1

internal class StreamsViewModel(val repository: yl1) : vy1() {

    /**
     * SortedMap keeps the String keys ordered, so each list of ei is iterated in key order.
     */
    val streams = rv0<SortedMap<String, ArrayList<ei>>>()

    val loading = rv0<Boolean>()

    val error = rv0<Throwable>()

    val result = rv0<lx1>()

    val message = rv0<String>()

    val refreshing = rv0<Boolean>()
}
