package ads.gromore.adapter

import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import com.bumptech.glide.oOOoou15foOOooucb5u15f_2
import com.bumptech.glide.oOoOu15eoOoOue53u15e_2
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
    /**
     * Both hooks run, error first, so the caller learns that loading failed and that the ad flow
     * has ended.
     */
    override fun onError(code: Int, message: String?) {
        adHelper?.onLoadError()
        adHelper?.onAdFinished()

        val info = "onError:load_Video $code $message"
        if (!LogHelper.isTestEnvironment()) {
            oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(info, AdType.VIDEO.toString())
        }
        LogHelper.logDebug("MotivationalVideoAd", info)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        oOoOu15eoOoOue53u15e_2.O0o0oůO0o0oͻů("MotivationalVideoAd", "onRewardVideoAdLoad:  ")
    }

    /**
     * The ad is shown as soon as it is cached. The count is recorded even when ad is null or not
     * ready.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        oOoOu15eoOoOue53u15e_2.O0o0oůO0o0oͻů("MotivationalVideoAd", "onRewardVideoCached:  ")
        AdController.recordAdCount(slotId)
        if (ad != null) {
            // When the ad is not ready, adHelper hears a load error and the end of the flow, as in
            // onError.
            if (ad.mediationManager.isReady) {
                ad.setRewardAdInteractionListener(
                    RewardVideoInteractionListener(ad, adHelper, ad))
                ad.showRewardVideoAd(activity)
            } else {
                oOoOu15eoOoOue53u15e_2.`O0oOoųO0oOoৈų`("MotivationalVideoAd", "showRewardAD: RewardVideo is not ready")
                adHelper?.onLoadError()
                adHelper?.onAdFinished()
            }
        }
    }

    override fun onRewardVideoCached() {
    }

}
