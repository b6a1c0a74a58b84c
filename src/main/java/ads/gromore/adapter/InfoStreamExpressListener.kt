/*
 * Handles render and display events for the express feed ad that InfoStreamFeedLoader stores in
 * AdCache.nativeAd. On render success it passes true to the caller, moves the ad's view into the
 * given container, and logs showEcpm; if no container was passed, it uses one that LogHelper finds
 * in the activity. On show it hands ecpm, SDK name and slot id to EcpmReportCallback on a thread,
 * or schedules EmptyEcpmCallback when there is no showEcpm. On render failure it records the error
 * outside the test environment and passes false to the caller.
 */
package ads.gromore.adapter

import adlog.AdLogHost
import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.dream.baselib.utils.ThreadUtils
import com.dream.common.utils.LogHelper

class InfoStreamExpressListener(
    private val act: Activity,
    private val container: ViewGroup?,
    private val callback: ((Boolean) -> Unit)?
) : MediationExpressRenderListener {

    override fun onAdClick() {
        Log.d("InforStreamAd","feed express click")
    }
    override fun onRenderSuccess(view: View?, width: Float, height: Float, adClick: Boolean) {
        callback?.invoke(true)
        Log.d("InforStreamAd","feed express render success")
        val ad = AdCache.nativeAd
        ad?.let { bAd ->
            val adView = bAd.adView
            val finalContainer = container ?: LogHelper.findContainerView(act)
            finalContainer.removeAllViews()
            // An Android view can have only one parent, so the ad view is detached from any
            // earlier parent first; otherwise addView would throw.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
            finalContainer.removeAllViews()
            finalContainer.addView(adView)
            val showEcpm=bAd.mediationManager.showEcpm
            AdLogHost.logEcpmInfo("InforStreamAd",showEcpm)
        }

    }

    override fun onAdShow() {
        Log.d("InforStreamAd","feed express show")
        val mManager = AdCache.nativeAd?.mediationManager
        // A missing manager or a missing showEcpm takes the empty path, so every show event still
        // schedules a report task.
        if (mManager != null && mManager.showEcpm != null) {
            val ecpm: String? = (mManager.showEcpm.ecpm)
            val sdkName: String? = (mManager.showEcpm.sdkName)
            val slotId: String? = (mManager.showEcpm.slotId)
            ThreadUtils.runOnThread(singleThread = false, EcpmReportCallback(sdkName, ecpm, slotId, null), priority = 3)
            val showEcpm = mManager.showEcpm
            AdLogHost.logEcpmInfo("InforStreamAd",showEcpm)
        } else {
            ThreadUtils.runOnThread(singleThread = false, EmptyEcpmCallback(null), priority = 3)
            AppLog.warn("BannerAd", "onAdShow: infostream无数据 ")
        }
    }

    override fun onRenderFail(view: View?, s: String?, errCode: Int) {
        val info = "feed express render fail, errCode: $errCode, errMsg: $s"
        if (!LogHelper.isTestEnvironment()) {
            KeyValueStore.logAdError(info, AdType.INFOSTREAM.toString())
        }
        LogHelper.logDebug("InforStreamAd", info)
        callback?.invoke(false)
    }

}
