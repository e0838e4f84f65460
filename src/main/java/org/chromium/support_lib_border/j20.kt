package org.chromium.support_lib_border

data class j20(val kind: l20, val text: Int)
