/*
 * Runnable that requests one GroMore feed ad as wide as a container and hands the result to
 * InfoStreamFeedLoader. The width is read when run() executes, so a run after layout uses the
 * measured width, while a run before layout passes 0.
 */
package ads.gromore.adapter

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.dream.baselib.utils.FileLogger
import com.dream.common.ad.AdConstants.AdType
import com.dream.common.ad.AdController

/** Posted by showInforStreamAd: loads one feed ad as wide as the container, for InfoStreamFeedLoader. */
class InfoStreamAdLoader(
    private val key: String,
    private val act: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)?,
) : Runnable {
    override fun run() {
        // With a finishing Activity no load starts and the callback is never called.
        if (act.isFinishing) return
        FileLogger.instance.info("InforStreamAd", "loadFeed: ${container.width}x${container.height}")
        val slot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.INFOSTREAM, key))
            .setImageAcceptedSize(container.width, 0)
            .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
            .build()
        // The ad native is created for this Activity; InfoStreamFeedLoader gets the same container
        // and callback to finish the job.
        TTAdSdk.getAdManager().createAdNative(act).loadFeedAd(slot, InfoStreamFeedLoader(act, container, callback))
    }
}
