/*
 * Receives the result of a feed ad load and starts rendering the ad when it is an express ad. The
 * first ad in the list is stored in AdCache.nativeAd, where InfoStreamExpressListener later reads
 * it back, and it gets a DislikeCallback bound to the activity. The caller's callback hears false
 * on a load error or for a non-express ad. Otherwise it hears the render result later, through the
 * express listener.
 */
package ads.gromore.adapter

import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import android.view.ViewGroup
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.dream.common.utils.LogHelper

class InfoStreamFeedLoader(
    private val activity: Activity,
    private val container: ViewGroup?,
    private val callback: ((Boolean) -> Unit)?
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        val info = "onError:load_InfoStream $code $message"
        if (!LogHelper.isTestEnvironment()) {
            KeyValueStore.logAdError(info, AdType.INFOSTREAM.toString())
        }
        LogHelper.logDebug("InforStreamAd", info)
        callback?.invoke(false)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // For a null list nothing happens, and an empty list only writes a log line; the callback
        // is never invoked in either case.
        if (ads != null) {
            if (ads.size > 0) {
                val ad = ads[0]
                AdCache.nativeAd = ad
                if (ad == null) {
                    AppLog.debug("InforStreamAd", "showFeedAd: 请先加载广告或等待广告加载完毕后再调用show方法")
                } else {
                    val dislikeCallback: DislikeCallback = DislikeCallback()
                    ad.setDislikeCallback(activity, dislikeCallback)
                    val manager = AdCache.nativeAd?.mediationManager
                    // Throws if the cached ad has no mediationManager. Non-express ads stay cached
                    // but are never rendered, so callback hears false for them.
                    if (manager!!.isExpress) {
                        val ad = AdCache.nativeAd
                        ad?.let {
                            // The listener is attached before render() so that it is already in
                            // place when the render result arrives.
                            it.setExpressRenderListener(
                                InfoStreamExpressListener(
                                    activity,
                                    container,
                                    callback
                                )
                            )
                            it.render()
                            AppLog.warn("InforStreamAd", "showFeedAd:  ")
                        }
                    } else {
                        callback?.invoke(false)
                    }
                }
                AppLog.warn("InforStreamAd", "onFeedAdLoad:  ")
            } else {
                AppLog.debug("InforStreamAd", "onFeedAdLoad: feed load success, but list is null")
            }
        }
    }

}
