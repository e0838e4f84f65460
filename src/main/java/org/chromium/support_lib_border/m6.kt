package org.chromium.support_lib_border

import android.content.Context

class m6(val a_4: Context) {

    val b = r6.a(a_4).b
}
