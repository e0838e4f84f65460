/*
 * Exposes the app's stored preferences flow, read through a store opened on the given context.
 */
package org.chromium.support_lib_border

import android.content.Context

class AppPrefsRepository(val context: Context) {

    val appPrefs = AppPrefsStore.of(context).appPrefs
}
