package com.dream.common.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.gromore.adapter.GromoreAdnManager

/** The screens' one door to ads: forwards to the ad provider, and decides nothing itself. */
object AdManager {

    private var provider: AdProvider? = null

    /** Picks the ad network. */
    fun createAdvertiser() {
        provider = GromoreAdnManager.getInstance()
    }

    fun preInit(context: Context) {
        provider?.preInit(context)
    }

    /** Starts the ad network once the ad configuration is known. */
    fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit) {
        provider?.init(context, isDebug, callback) ?: callback(false)
    }

    /** Splash ad. */
    fun showKaiPing(key: String, act: Activity, listener: FullScreenAdListener? = null): Boolean =
        provider?.showFullScreenAd(key, act, listener) ?: false

    /** Interstitial ad: the half-screen format. */
    fun showChaPing(key: String, act: Activity): Boolean = showHalfScreenAd(key, act, null)

    fun showHalfScreenAd(key: String, act: Activity, callback: HalfScreenAdCallback?): Boolean =
        provider?.showHalfScreenAd(key, act, callback) ?: false

    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup, callback: ((Boolean) -> Unit)?): Boolean =
        provider?.showInforStreamAd(key, act, container, callback) ?: false

    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean =
        provider?.showBannerAd(key, act, container, callback) ?: false

    fun showMotivationalVideoAd(key: String, act: Activity, listener: AdnListener?): Boolean =
        provider?.showMotivationalVideoAd(key, act, listener) ?: false

    /** A number the server's ad configuration gives for [key], if any. */
    fun queryKeyValue(key: String): Int? = AdController.findAdOpVo(key)?.opStatus?.toIntOrNull()

    /** Review mode: the server switches the ads' data collection to its restricted form. */
    fun isReviewMode(): Boolean = AdController.queryKeyState(REVIEW_MODE_KEY)

    private const val REVIEW_MODE_KEY = "review_mode"
}
