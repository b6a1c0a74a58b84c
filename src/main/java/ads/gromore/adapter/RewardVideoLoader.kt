/*
 * Receives reward video load events for one slot and shows the ad once it is cached and ready. A
 * load error and a not-ready ad both end the flow for adHelper with onLoadError followed by
 * onAdFinished. Load errors are also recorded outside the test environment. Each cached ad is
 * counted against slotId through AdController before the ready check.
 */
package ads.gromore.adapter

import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.common.ad.AdController
import com.dream.common.ad.AdnListener
import com.dream.common.utils.LogHelper

class RewardVideoLoader(
    private val slotId: String,
    private val activity: Activity,
    private val adHelper: AdnListener?
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        adHelper?.onLoadError()
        adHelper?.onAdFinished()

        val info = "onError:load_Video $code $message"
        if (!LogHelper.isTestEnvironment()) {
            KeyValueStore.logAdError(info, AdType.VIDEO.toString())
        }
        LogHelper.logDebug("MotivationalVideoAd", info)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        AppLog.warn("MotivationalVideoAd", "onRewardVideoAdLoad:  ")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        AppLog.warn("MotivationalVideoAd", "onRewardVideoCached:  ")
        AdController.recordAdCount(slotId)
        if (ad != null) {
            // When the ad is not ready, adHelper hears a load error and the end of the flow, as in
            // onError.
            if (ad.mediationManager.isReady) {
                // The listener receives the same ad instance twice, plus adHelper. It is attached
                // before showRewardVideoAd so that it is set when play begins.
                ad.setRewardAdInteractionListener(
                    RewardVideoInteractionListener(ad, adHelper, ad))
                ad.showRewardVideoAd(activity)
            } else {
                AppLog.debug("MotivationalVideoAd", "showRewardAD: RewardVideo is not ready")
                adHelper?.onLoadError()
                adHelper?.onAdFinished()
            }
        }
    }

    /**
     * The no-argument cached event does nothing; only the overload that carries an ad counts it
     * and shows it.
     */
    override fun onRewardVideoCached() {
    }

}
