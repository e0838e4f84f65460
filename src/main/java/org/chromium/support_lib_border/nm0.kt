package org.chromium.support_lib_border

import android.view.View

object nm0 {

    fun d(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
