package org.chromium.support_lib_border

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import to.sports.live.AppPrefs

/** The app's AppPrefs, kept in SharedPreferences; b emits the stored prefs, then each change. */
class r6 private constructor(private val prefs: SharedPreferences) {

    val b = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun read() = AppPrefs(prefs.getInt(KEY, 0))

    suspend fun a(update: suspend (AppPrefs) -> AppPrefs) {
        prefs.edit().putInt(KEY, update(read()).updateAvailableReminder).commit()
    }

    companion object {
        private const val KEY = "update_available_reminder"

        fun a(context: Context) = r6(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
}

/** The update that sets the reminder to vc; callers hand in a null completion. */
fun o6(vc: Int, completion: Continuation<*>?): suspend (AppPrefs) -> AppPrefs =
    { it.copy(updateAvailableReminder = vc) }
