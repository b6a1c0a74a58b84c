package com.dream.baselib.network

import com.meltatra.jppfzs.BuildConfig
import okhttp3.Interceptor
import retrofit2.Retrofit

/** Settings of the default network client; the base URL is the app's server. */
object NetworkConfig {
    /**
     * Defaults to the build's server address. It is a var, so it can be changed at run time.
     */
    var baseUrl: String = BuildConfig.SERVER_ADDRESS2
    val okHttpInterceptors: MutableList<Interceptor> = mutableListOf()
    var retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null
}
