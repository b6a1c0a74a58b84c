/*
 * Shows one emoji image full size and lets the user save it. initData reads a prefix string and a
 * Contents bean from the intent and shows an ad. It then loads the image with Glide from the
 * decoded prefix followed by the bean's url. The save button rebuilds that same URL in
 * downloadImage and fetches it asynchronously with OkHttp.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.ReflectNameDecoder
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityEmojiDetailsBinding
import com.meltatra.jppfzs.model.Contents
import app.ui.ext.setDebouncedClickListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class EmojiDetailsActivity : BaseActivity<ActivityEmojiDetailsBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var prefix: String
    private lateinit var bean: Contents

    override fun createContentView(): View = binding.root

    override fun showAd() {
        AdManager.showHalfScreenAd("ad_emoji_detail_half", this, null)
    }

    override fun onPauseHook() {
    }

    override fun onResumeHook() {
    }

    override fun initData() {
        binding.icHead.title.text = "表情"
        prefix = intent.getStringExtra("prefix").toString()
        // The !! throws a NullPointerException when the "image_bean" extra is missing, so every
        // caller has to supply it.
        bean = intent.getParcelableExtra("image_bean")!!
        AdManager.showHalfScreenAd("interstitial_emo_details", this, null)
        Glide.with(this).load("${ReflectNameDecoder.decode(prefix)}${bean.url}").into(binding.tvIc)
    }

    override fun initListener() {
        binding.bntSave.setDebouncedClickListener {
            downloadImage()
        }

        binding.icHead.imgReturn.setDebouncedClickListener {
            this@EmojiDetailsActivity.finish()
        }
    }


    /**
     * Each tap builds a fresh OkHttpClient with a 15 second connect and 30 second read timeout.
     * enqueue returns at once, and the response or failure is delivered on an OkHttp worker thread
     * to EmojiDownloadCallback.
     */
    fun downloadImage() {
        val url = "${ReflectNameDecoder.decode(prefix)}${bean.url}"
        // 创建自定义callback
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder().url(url).build()
        val callback = EmojiDownloadCallback(this, this)
        client.newCall(request).enqueue(callback)
    }
}
