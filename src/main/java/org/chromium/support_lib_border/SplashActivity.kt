/*
 * An open activity that sets the splash layout when created and does nothing else.
 */
package org.chromium.support_lib_border

import android.app.Activity
import android.os.Bundle

import to.sports.live.R

open class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
    }
}
