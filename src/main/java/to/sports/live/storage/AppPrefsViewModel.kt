package to.sports.live.storage

import androidx.lifecycle.LiveData

import org.chromium.support_lib_border.df
import org.chromium.support_lib_border.e80
import org.chromium.support_lib_border.fq
import org.chromium.support_lib_border.j10
import org.chromium.support_lib_border.m6
import org.chromium.support_lib_border.o6
import org.chromium.support_lib_border.o71
import org.chromium.support_lib_border.r6
import org.chromium.support_lib_border.sy
import org.chromium.support_lib_border.vy1

import to.sports.live.AppPrefs

internal class AppPrefsViewModel(val repository: m6) : vy1() {

    /**
     * state is derived from repository.b with null passed as the starting value alongside j10.a
     * and 5000L.
     */
    val state: LiveData<AppPrefs> = fq(j10.a, 5000L, e80(repository.b, null))

    fun setUpdateAvailableReminder(vc: Int) {
        df.c(o71.k(this), sy.c) {
            // vc is wrapped in o6 with a null second argument before being handed to this config.
            val updateStateConfig = r6.a(repository.a_4)
            updateStateConfig.a(o6(vc, null))
        }
    }
}
