package com.dream.common.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/** An ad network the app shows its ads through; each show returns false when no request was made. */
interface AdProvider {
    /**
     * The callback's value becomes the start result every whenStarted waiter receives.
     */
    fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit)
    fun preInit(context: Context)
    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean
    fun showFullScreenAd(key: String, act: Activity, listener: FullScreenAdListener?): Boolean
    fun showHalfScreenAd(key: String, act: Activity, callback: HalfScreenAdCallback?): Boolean
    /**
     * container may be null here, though AdManager's showInforStreamAd always passes one.
     */
    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean
    fun showMotivationalVideoAd(key: String, act: Activity, listener: AdnListener?): Boolean
}
