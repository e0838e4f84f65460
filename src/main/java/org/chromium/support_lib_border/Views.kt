/*
 * Switches a view between visible and gone, so a hidden view takes no layout space.
 */
package org.chromium.support_lib_border

import android.view.View

object Views {

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
