package org.chromium.support_lib_border

import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Short names that hand on to a library.

typealias vy1 = ViewModel

class rv0<T> : MutableLiveData<T>() {

    fun i(value: T) = postValue(value)
}

object o71 {

    fun k(viewModel: ViewModel) = viewModel.viewModelScope
}

object df {

    fun c(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        scope.launch(context, block = block)
}

object sy {

    val c = Dispatchers.IO
}

object j10 {

    val a = EmptyCoroutineContext
}

fun <T> fq(context: CoroutineContext, timeoutInMs: Long, block: suspend LiveDataScope<T>.() -> Unit) =
    liveData(context, timeoutInMs, block)

/** The liveData block that emits each value of flow; callers pass no initial value (null). */
fun <T> e80(flow: Flow<T>, initialValue: T?): suspend LiveDataScope<T>.() -> Unit = { flow.collect { emit(it) } }

fun gq0(owner: Class<*>): Logger = Logger.getLogger(owner.name)
