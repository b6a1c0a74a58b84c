package com.meltatra.jppfzs.fragment

import android.webkit.WebViewClient
import com.dream.baselib.base.BaseFragment
import com.dream.common.databinding.ActivityWebPageBinding

/** A web page inside the tab host (the privacy policy from the mine tab): arguments KEY_URL, KEY_TYPE. */
class WebFragment : BaseFragment<ActivityWebPageBinding>() {

    companion object {
        const val KEY_URL = "url"
        const val KEY_TYPE = "type"
    }

    val url: String? get() = arguments?.getString(KEY_URL)
    val type: String? get() = arguments?.getString(KEY_TYPE)

    override fun initView() {
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = false
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun initListener() {}
    override fun showAds() {}
    override fun onPageHidden() {}
    override fun releaseResources() {}
}
