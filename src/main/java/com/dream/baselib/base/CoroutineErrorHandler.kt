package com.dream.baselib.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Hands an uncaught coroutine failure to the view model, which shows it. */
class CoroutineErrorHandler(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only failures nobody caught arrive here. Cancellation never reaches a
        // CoroutineExceptionHandler.
        viewModel.handleException(exception)
    }
}
