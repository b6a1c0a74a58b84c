/*
 * Relays GroMore show and close events of half-screen and reward video ads to the app. On show,
 * each listener first counts the show with AdShowRecorder. It then queues an eCPM job on a
 * background thread: the report callback when the SDK gives show eCPM data, EmptyEcpmCallback when
 * it gives none. Only after that is its own callback told. The half-screen listener takes its
 * callback from HalfScreenAdState when it is built, so that state has to be set first. The dislike
 * callback only logs the chosen item.
 */
package ads.gromore.adapter

import android.app.Activity
import android.os.Bundle
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.ThreadUtils
import com.dream.common.ad.AdConstants.AdType
import com.dream.common.ad.AdController
import com.dream.common.ad.AdnListener
import com.dream.common.manager.AdShowRecorder

/**
 * Events of a shown half-screen ad: on show the show is counted, the eCPM reported and the
 * caller's HalfScreenAdCallback told; on close the callback is told again.
 */
class HalfScreenAdInteractionListener(
    private val act: Activity,
    private val showTime: Long,
    private val ad: TTFullScreenVideoAd,
    @Suppress("unused") private val source: TTFullScreenVideoAd,
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Read once at construction, so a later change to HalfScreenAdState.callback does not reach
     * this listener.
     */
    private val callback = HalfScreenAdState.callback

    override fun onAdShow() {
        // Logs the milliseconds since showTime and the hosting Activity's class.
        AppLog.warn("HalfScreenAd", "onAdShow: ${System.currentTimeMillis() - showTime} ${act.javaClass.simpleName}")
        AdController.markTypeShown(AdType.HALF)
        AdShowRecorder.onAdShown(AdType.HALF)
        // With no eCPM data only the empty report runs, and nothing is added to the price total.
        val ecpm = ad.mediationManager.showEcpm
        if (ecpm != null) {
            ThreadUtils.runOnThread(singleThread = false, EcpmReportCallback(ecpm.sdkName, ecpm.ecpm, ecpm.slotId, null), priority = 3)
        } else {
            ThreadUtils.runOnThread(singleThread = false, EmptyEcpmCallback(null), priority = 3)
        }
        callback?.onAdShow()
    }

    override fun onAdClose() {
        AppLog.warn("HalfScreenAd", "onAdClose")
        callback?.onAdClose()
    }
}

/** Events of a shown reward video: counted and reported on show; reward and close go to the AdnListener. */
class RewardVideoInteractionListener(
    private val ad: TTRewardVideoAd,
    private val listener: AdnListener?,
    @Suppress("unused") private val source: TTRewardVideoAd,
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        // Set on every show; nothing here clears it.
        MotivationalVideoState.shown = true
        AdShowRecorder.onAdShown(AdType.VIDEO)
        val ecpm = ad.mediationManager.showEcpm
        if (ecpm != null) {
            ThreadUtils.runOnThread(singleThread = false, VideoEcpmReportCallback(ecpm.sdkName, ecpm.ecpm, ecpm.slotId), priority = 3)
        } else {
            ThreadUtils.runOnThread(singleThread = false, EmptyEcpmCallback(null), priority = 3)
        }
        listener?.onAdShow()
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Only the validity flag reaches the listener; rewardType and extraInfo are dropped.
        listener?.onReward(isRewardValid)
    }

    override fun onAdClose() {
        // The listener always gets onAdClose before onAdFinished.
        listener?.onAdClose()
        listener?.onAdFinished()
    }
}

/** The feed ad's "not interested" menu: only logged. */
class DislikeCallback : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {}

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        AppLog.warn("InforStreamAd", "dislike: $position $value")
    }

    override fun onCancel() {}
}
