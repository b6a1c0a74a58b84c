package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A coroutine body handed to the launch helper (AppLog.launch): it runs [run] in the launched scope. */
abstract class LaunchTask : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Wraps run() so its suspensions resume through the given continuation.
        val block: suspend CoroutineScope.() -> Unit = { run() }
        // Starts run() directly in the caller's frame. It returns COROUTINE_SUSPENDED if run()
        // suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    protected abstract suspend fun run()
}
