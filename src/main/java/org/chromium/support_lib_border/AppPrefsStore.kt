/*
 * Keeps one integer preference in a private SharedPreferences file and exposes it as a cold flow
 * of AppPrefs. The update method reads the current value, applies the transform, and writes the
 * result back synchronously.
 */
package org.chromium.support_lib_border

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import to.sports.live.AppPrefs

/**
 * The app's AppPrefs, kept in SharedPreferences; appPrefs emits the stored prefs, then each change.
 */
class AppPrefsStore private constructor(private val prefs: SharedPreferences) {

    val appPrefs = callbackFlow {
        // A change to any key in the file, not only this one, triggers a fresh read; trySend drops
        // that value if the channel is full.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Registering the listener before the first send means a change made in between still
        // produces a later emission.
        send(read())
        // Unregisters when the collector stops, so each collection holds its own listener only
        // while it is active.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * A missing key reads as reminder 0.
     */
    private fun read() = AppPrefs(prefs.getInt(KEY, 0))

    fun update(transform: (AppPrefs) -> AppPrefs) {
        // commit writes before returning, and the write fires any registered listeners.
        prefs.edit().putInt(KEY, transform(read()).updateAvailableReminder).commit()
    }

    companion object {
        private const val KEY = "update_available_reminder"

        fun of(context: Context) =
            AppPrefsStore(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
}
