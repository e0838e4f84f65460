/*
 * Pairs an error kind with the resource id of its message text.
 */
package org.chromium.support_lib_border

data class ErrorMessage(val kind: ErrorKind, val text: Int)
