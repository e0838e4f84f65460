package to.sports.live.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.chromium.support_lib_border.AppPrefsRepository
import org.chromium.support_lib_border.AppPrefsStore

import to.sports.live.AppPrefs

internal class AppPrefsViewModel(val repository: AppPrefsRepository) : ViewModel() {

    /**
     * state is derived from repository.appPrefs with no starting value, in the default context and
     * with the default 5000 ms timeout.
     */
    val state: LiveData<AppPrefs> = repository.appPrefs.asLiveData()

    fun setUpdateAvailableReminder(vc: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefsStore.of(repository.context).update { it.copy(updateAvailableReminder = vc) }
        }
    }
}
