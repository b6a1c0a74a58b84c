/*
 * Makes Glide fetch GlideUrl images through the OkHttpClient that NetworkClient builds, replacing
 * Glide's default URL loader in the registry.
 */
package com.dream.baselib.http.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.dream.baselib.network.NetworkClient
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory as OkHttpUrlLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * Glide的OkHttp集成模块
 * 使用NetworkClient中统一配置的OkHttpClient
 */
class OkHttpGlideModule : AppGlideModule() {
    
    /**
     * Glide calls this during its setup; NetworkClient.init must have run by then, because
     * getOkHttpClient throws otherwise.
     */
    override fun registerComponents(
        context: Context, 
        glide: Glide, 
        registry: Registry
    ) {
        // 为Glide注册使用NetworkClient的OkHttpClient的加载器
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoaderFactory(NetworkClient.getOkHttpClient())
        )
    }
    
    
}
