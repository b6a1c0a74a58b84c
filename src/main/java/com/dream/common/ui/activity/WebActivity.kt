/*
 * Shows a page in a WebView whose url and title come from the launching intent, with JavaScript on
 * and an AndroidBridge exposed to page scripts as Android. In a test environment both values are
 * replaced with a fixed test page. With no url, a coroutine fetches the policy links, picks one by
 * the title and loads it only if it is non-null. A touch listener keeps parent views from taking
 * touches while the page can scroll.
 */
package com.dream.common.ui.activity

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.device.AppLogs
import com.dream.baselib.utils.AppLog
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppUtils
import com.dream.common.databinding.ActivityWebCommonBinding
import com.dream.common.manager.ReportManager
import com.dream.common.privacy.PrivacyUtils
import com.dream.common.utils.LogHelper as CommonUtils
import kotlinx.coroutines.launch

class WebActivity : BaseActivity<ActivityWebCommonBinding>() {

  private var urlLoaded = false
  private var pageFinished = false

  // Android桥接，允许从JavaScript调用，通过js调用
  private val androidBridge = AndroidBridge().apply {
    this.enabled = true
  }

  init {
    System.currentTimeMillis()
  }

  override fun initData() {
    // 从 Intent 中获取 url 和 title 参数

    var url: String? = intent.getStringExtra("url")
    var title: String? = intent.getStringExtra("title")
    AppLog.warn(TAG, "initData: ${AppUtils.getContextInfo(this)} ")
    AppLog.warn(TAG, "initData: ${url} ")
    binding.webView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)

      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
      }
    }
    binding.webView.settings.javaScriptEnabled = true

    binding.webView.addJavascriptInterface(
      androidBridge,
      "Android"
    )

    // Directions 1 and -1 test down and up; if either works the parent may not intercept, and
    // returning false still lets the WebView handle the event.
    binding.webView.setOnTouchListener { view, event ->
      val isWebViewScrollable = view.canScrollVertically(1) || view.canScrollVertically(-1)
      // 如果 WebView 可以滚动，则拦截触摸事件
      view.parent.requestDisallowInterceptTouchEvent(isWebViewScrollable)
      // 允许 WebView 内部继续处理触摸事件
      false
    }
    if (CommonUtils.isTestEnvironment()) {
      url = "http://link.test-server.example:8080/common.html?type=privacy_policy/hono/46"
      title = "测试"
      AppLogs.w(this,"initData: 加载测试$url ")

    }
    // Checked after the test override, so a test url always skips the fetch.
    if (url.isNullOrEmpty()) {
      lifecycleScope.launch {
        ReportManager.getPolicyLinks()
        // Any other title, null included, falls through to the user agreement link.
        if (title == "隐私政策") {

          url = PrivacyUtils.policyLinks?.privacyPolicy
        } else {
          url = PrivacyUtils.policyLinks?.userAgreement
        }
        AppLogs.w(this,"initData: 重新请求加载$url ")
        // Without a link from the server the page stays empty.
        url?.let { binding.webView.loadUrl(it) }
      }

    } else {
      binding.webView.loadUrl(url)
      AppLogs.w(this,"initData: 加载$url ")
    }



    // Set at once from the value known now; the coroutine never changes title, so a null title
    // shows as empty.
    binding.titleview.setTitle(title.orEmpty())

    // WebView 滚动监听
    binding.webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
    }

  }

  override fun initView() {
  }

  override fun initState() {
  }

  override fun getRootViewGroup(): ViewGroup {
    return binding.main
  }

  override fun initListeners() {
  }

  override fun bindEvents() {
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
    System.currentTimeMillis()
  }

  companion object {
    var DEBUG = false

  }
}
