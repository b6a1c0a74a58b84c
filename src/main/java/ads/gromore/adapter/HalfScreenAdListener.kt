/*
 * Receives full-screen video load results for half-screen requests. A cached ad is counted and, if
 * ready, shown on the given activity. Errors are logged, stored and passed to the shared callback
 * in HalfScreenAdState.
 */
package ads.gromore.adapter

import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.AppUtils
import com.dream.common.ad.AdController
import com.dream.common.utils.ViewUtils

class HalfScreenAdListener (@JvmField val adKey: String, @JvmField val activity: Activity) : TTAdNative.FullScreenVideoAdListener {
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // Counts the load against adKey even when ad is null, then logs the time elapsed since
        // showHalfScreenAd set startTime.
        AdController.recordAdCount(adKey)
        AppLog.warn(
            "HalfScreenAd",
            "onFullScreenVideoCached: ${System.currentTimeMillis() - HalfScreenAdState.startTime} ",
        )
        if (ad != null) {
            val act = activity
            val showTime = System.currentTimeMillis()
            // An ad that is cached but not ready is only logged and never shown, and the callback
            // is not told.
            if (ad.mediationManager.isReady) {
                // The ad is passed twice to the interaction listener, together with the show time
                // captured just before display.
                ad.setFullScreenVideoAdInteractionListener(HalfScreenAdInteractionListener(act, showTime, ad, ad))
                ad.showFullScreenVideoAd(act)
            } else {
                AppLog.debug("HalfScreenAd", "showInterstitialFullAd: ")
            }
        }
    }

    /**
     * Display is triggered from the cached callback, not here.
     */
    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
    }

    override fun onError(code: Int, message: String?) {
        val logMsg = "onError: loadhalf $code $message ${AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss")}"
        // The error is stored through KeyValueStore only outside the test environment, but it is
        // always logged and forwarded to the callback.
        if (!ViewUtils.isTestEnvironment())
            KeyValueStore.logAdError(logMsg, AdType.HALF.toString())
        ViewUtils.logDebug("HalfScreenAd", logMsg)
        HalfScreenAdState.callback?.onAdError(message)
    }

    override fun onFullScreenVideoCached() {
    }
}
