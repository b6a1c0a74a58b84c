/*
 * Loads a GroMore express banner and puts it into an Activity's container. Only the first ad of a
 * load is used, and an empty or null list is reported as false, like onError. The interaction
 * listener is set before render(), and the view is attached only in onRenderSuccess, so nothing
 * appears until rendering succeeds.
 */
package ads.gromore.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.common.ad.AdConstants.AdType
import com.dream.common.manager.AdShowRecorder
import kotlin.jvm.internal.Ref

/** Puts the first loaded banner into the container once rendered; the callback gets true on render, false on error. */
class BannerAdListener(
    private val act: Activity,
    private val containerRef: Ref.ObjectRef<ViewGroup>,
    private val callback: ((Boolean) -> Unit)?,
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        AppLog.warn("BannerAd", "onError: $code $message")
        callback?.invoke(false)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        val ad = ads?.firstOrNull() ?: run { callback?.invoke(false); return }
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}

            override fun onAdShow(view: View?, type: Int) {
                AdShowRecorder.onAdShown(AdType.BANNER)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // For a finishing Activity nothing is attached and the callback is not called.
                if (act.isFinishing) return
                val container = containerRef.element
                // A view that still has a parent is detached first, because addView throws for a
                // child that already has one.
                val adView = ad.expressAdView
                (adView.parent as? ViewGroup)?.removeView(adView)
                // Any earlier banner is cleared, so the container holds only this ad.
                container.removeAllViews()
                container.addView(adView)
                callback?.invoke(true)
            }
        })
        ad.render()
    }
}
