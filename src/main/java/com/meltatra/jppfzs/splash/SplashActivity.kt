package com.meltatra.jppfzs.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.dream.common.ad.FullScreenAdListener
import com.meltatra.jppfzs.databinding.ActivitySplashBinding

/** The launcher: shows the splash ad in its container, then opens the home screen. */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    private var opened = false

    override fun initView() {
        // The ads start while the app starts: the splash ad is asked for once they have, and the
        // home screen opens after it, or at once without ads (or after AD_WAIT_MS at most).
        handler.postDelayed({ openHome() }, AD_WAIT_MS)
        AdManager.whenStarted { runOnUiThread { showSplashAd() } }
    }

    private fun showSplashAd() {
        if (opened || isFinishing) return
        handler.removeCallbacksAndMessages(null)
        val shown = AdManager.showKaiPing(SPLASH_AD_KEY, this, object : FullScreenAdListener {
            override fun onAdClose() = openHome()
            override fun onAdError(msg: String?) = openHome()
        })
        if (!shown) handler.postDelayed({ openHome() }, NO_AD_DELAY_MS)
    }

    private fun openHome() {
        if (opened || isFinishing) return
        opened = true
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_AD_KEY = "splash_ad"
        private const val NO_AD_DELAY_MS = 800L
        private const val AD_WAIT_MS = 5000L
    }
}
