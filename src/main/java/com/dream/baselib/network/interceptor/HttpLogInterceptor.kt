/*
 * Wraps the rest of the interceptor chain with a timer and writes one debug line per call, then
 * passes the response back untouched.
 */
package com.dream.baselib.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, URL, status and time. */
class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 3,500,000 ns logs as 3 ms.
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }

    private companion object {
        const val TAG = "HttpLog"
    }
}
