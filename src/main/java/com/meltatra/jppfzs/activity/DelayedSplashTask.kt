/*
 * Runs a one-shot splash ad load through the CSJ SDK when posted: it sizes the request to the
 * container, then on render swaps the ad's view into the container. Success runs through two
 * nested listeners, load and then show or close, while a load failure or a missing ad goes only to
 * onAdError.
 */
package com.meltatra.jppfzs.activity

import android.app.Activity
import android.view.ViewGroup
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.common.ad.AdConstants.AdType
import com.dream.common.ad.AdController
import com.dream.common.ad.FullScreenAdListener
import com.dream.common.manager.AdShowRecorder
import com.dream.common.utils.ViewUtils
import com.meltatra.jppfzs.R

/**
 * Posted by GromoreAdnManager.showFullScreenAd: loads the splash ad for [key] and shows it in the
 * splash activity's `container` (the content view if there is none). The listener hears
 * onAdShow, then onAdClose when the ad closes, or onAdError when it cannot load.
 * [timeoutSeconds] is the load timeout.
 */
class DelayedSplashTask(
    private val timeoutSeconds: Int,
    private val act: Activity,
    private val key: String,
    private val listener: FullScreenAdListener?,
) : Runnable {

    override fun run() {
        // A finishing activity gets no request, and the listener hears nothing at all.
        if (act.isFinishing) return
        // The container's current width and height go into the slot, so a container not yet laid
        // out asks for 0 by 0.
        val container: ViewGroup = act.findViewById(R.id.container) ?: ViewUtils.getContentView(act)
        val slot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.SPLASH, key))
            .setImageAcceptedSize(container.width, container.height)
            .build()
        // The SDK takes the timeout in milliseconds; e.g. timeoutSeconds 3 becomes 3000.
        TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                // recordAdCount runs on load, before render, so a load that never renders still
                // reaches it.
                AdController.recordAdCount(key)
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                AppLog.warn("SplashAd", "onSplashLoadFail: ${error?.code} ${error?.msg}")
                listener?.onAdError(error?.msg)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                // Checked again because the activity can start finishing while the ad loads.
                if (ad == null || act.isFinishing) {
                    listener?.onAdError("no splash ad")
                    return
                }
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd?) {
                        AdController.markTypeShown(AdType.SPLASH)
                        AdShowRecorder.onAdShown(AdType.SPLASH)
                        listener?.onAdShow()
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd?) {}

                    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                        // The splash view is removed before the listener is told.
                        container.removeAllViews()
                        listener?.onAdClose()
                    }
                })
                // Any earlier child is removed first, so only this ad's view shows.
                container.removeAllViews()
                container.addView(ad.splashView)
            }
        }, timeoutSeconds * 1000)
    }
}
