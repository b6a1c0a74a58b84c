/*
 * Posts one log line, wrapped in a LogRequest, to api/log on the default client; network errors
 * are not caught here and reach the caller.
 */
package com.dream.common.utils

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.LogRequest
import com.dream.common.api.service.apiService

/** Remote log lines (LogSendCoroutine). */
object RetrofitInstance {
    suspend fun logMessage(msg: String): BaseResponse<Boolean> = apiService().logMessage(LogRequest(msg))
}
