/*
 * Holds the app's OkHttp and Retrofit clients in two ways: init builds one default pair from
 * NetworkConfig, while register builds named pairs kept in maps by key. Each client gets any
 * configured interceptors, then a logging interceptor, and bypasses system proxies.
 * createApiService and getRetrofit use the default pair, and getApiService uses a keyed one. Each
 * of these getters throws if its setup call has not run yet.
 */
package com.dream.baselib.network

import com.dream.baselib.network.interceptor.HttpLogInterceptor
import app.device.AppLogs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.Proxy

object NetworkClient {
    /**
     * Set only by buildClient; stays null until init runs.
     */
    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    private const val DEF_KEY:String = "default"

    /**
     * Keyed by register's key; registering the same key again replaces the earlier entries.
     */
    private val retrofitMap:MutableMap<String,Retrofit> = mutableMapOf()

    private val okHttpMap:MutableMap<String,OkHttpClient> = mutableMapOf()

    fun init(isDebug: Boolean = true, config: (NetworkConfig.() -> Unit)) {
        // config changes the NetworkConfig singleton before building, so baseUrl and interceptors
        // are read afresh on each init.
        config.invoke(NetworkConfig)
        buildClient(isDebug)
    }

    fun register(isDebug: Boolean,
                 key: String = DEF_KEY,
                 baseUrl: String,
                 okHttpBuilderBlock: (OkHttpClient.Builder.() -> Unit)? = null,
                 retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null
    ) {
        val okBuilder = OkHttpClient.Builder().apply {
            // The caller's block runs first, so HttpLogInterceptor is added after any interceptors
            // it adds and sees each request after they do.
            okHttpBuilderBlock?.invoke(this)

            addInterceptor(HttpLogInterceptor())
        }.proxy(Proxy.NO_PROXY)
        val tempOkHttpClient = okBuilder.build()
        okHttpMap[key] = tempOkHttpClient

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(tempOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                // Applied after the Gson converter, so converters added here are consulted after
                // Gson.
                retrofitBuilderBlock?.invoke(this)
            }
        retrofitMap[key] = retrofitBuilder.build()
        AppLogs.logWarning(this,"网络环境注册成功: $key -> $baseUrl")
    }

    /**
     * 构建OkHttpClient和Retrofit
     */
    private fun buildClient(isDebug: Boolean) {
        // 构建OkHttpClient
        val okBuilder = OkHttpClient.Builder().apply {
            // 添加自定义拦截器
            NetworkConfig.okHttpInterceptors.forEach { interceptor ->
                addInterceptor(interceptor)
            }
            
            // 添加日志拦截器
            addInterceptor(HttpLogInterceptor())
        }.proxy(Proxy.NO_PROXY)

        okHttpClient = okBuilder.build()

        // 构建Retrofit
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(NetworkConfig.baseUrl)
            .client(okHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                // 使用用户自定义配置
                NetworkConfig.retrofitBuilderBlock?.invoke(this)
            }

        retrofit = retrofitBuilder.build()

        AppLogs.logWarning(this,"NetworkClient初始化完成: ${NetworkConfig.baseUrl}")
    }

    inline fun <reified T>createApiService():T{
        return getRetrofit().create(T::class.java)
    }

    fun <T> getApiService(key: String, service: Class<T>): T {
        val tempRetrofit = retrofitMap[key] ?: error("请先注册$key 环境")
        return tempRetrofit.create(service)
    }

    fun getOkHttpClient(): OkHttpClient = okHttpClient ?: error("NetworkClient未初始化")

    /**
     * 获取Retrofit实例
     */
    fun getRetrofit(): Retrofit = retrofit ?: error("NetworkClient未初始化")

    /**
     * 清除网络缓存
     */
    @Throws(IOException::class)
    fun clearCache() {
        // Does nothing when init hasn't run or the client has no cache; caches of keyed clients
        // are untouched.
        okHttpClient?.cache?.evictAll()
        AppLogs.logWarning(this,"网络缓存已清除")
    }
}
