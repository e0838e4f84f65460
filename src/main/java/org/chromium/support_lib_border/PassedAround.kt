package org.chromium.support_lib_border

// Only passed around: error kind, page data, stream, result, streams repository.
class l20
class of1
class ei
class lx1
class yl1
