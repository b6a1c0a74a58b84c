/*
 * Combines tag and content into one message and sends it with RetrofitInstance.logMessage inside
 * safeApiCall.
 */
package com.dream.common.utils

import com.dream.baselib.network.safeApiCall
import dispatch.TimerTaskHolder

suspend inline fun LogSendCoroutine(
    logTag: String,
    logContent: String
) {
    val msg = TimerTaskHolder.concat(logTag, logContent)
    safeApiCall(false) {
        RetrofitInstance.logMessage(msg)
    }
}
