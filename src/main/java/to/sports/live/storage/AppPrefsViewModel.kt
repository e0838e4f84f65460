package to.sports.live.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.chromium.support_lib_border.m6
import org.chromium.support_lib_border.o6
import org.chromium.support_lib_border.r6

import to.sports.live.AppPrefs

internal class AppPrefsViewModel(val repository: m6) : ViewModel() {

    /**
     * state is derived from repository.b with no starting value, in the default context and with
     * the default 5000 ms timeout.
     */
    val state: LiveData<AppPrefs> = repository.b.asLiveData()

    fun setUpdateAvailableReminder(vc: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // vc is wrapped in o6 with a null second argument before being handed to this config.
            val updateStateConfig = r6.a(repository.a_4)
            updateStateConfig.a(o6(vc, null))
        }
    }
}
