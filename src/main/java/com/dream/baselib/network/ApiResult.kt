package com.dream.baselib.network

/** The outcome of a server call. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(val message: String?) : ApiResult<Nothing>()
}

/** A failed server call: an HTTP error or a response the server marked as failed. */
class NetworkException(message: String?, val code: Int = -1) : Exception(message)

/** The server's envelope around each answer. */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    /**
     * Both 200 and 0 count as success, so a code left at its default 0 passes.
     */
    fun isSuccess(): Boolean = code == 200 || code == 0
}

/** Runs [block] and turns its result, or the failure it throws, into an [ApiResult]. */
suspend fun <T> safeApiCall(showLoading: Boolean = false, block: suspend () -> T): ApiResult<T> =
    try {
        // Success may hold null data when block returns null.
        ApiResult.Success(block())
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so the coroutine still cancels instead of turning into an Error.
        throw e
    } catch (e: Exception) {
        // The message is never null. Without one, the class name is used, e.g. "IOException".
        ApiResult.Error(e.message ?: e.javaClass.simpleName)
    }

/** The data of a success, or [default] for an error or missing data. */
inline fun <T> ApiResult<T>.getOrDefault(default: () -> T): T =
    (this as? ApiResult.Success)?.data ?: default()
