package org.chromium.support_lib_border

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

class al0(private val job: Job) {

    fun J(cause: CancellationException?) = job.cancel(cause)
}
