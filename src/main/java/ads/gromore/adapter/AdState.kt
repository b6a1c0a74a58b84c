package ads.gromore.adapter

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.dream.common.ad.HalfScreenAdCallback

/** The feed ad last loaded; InfoStreamExpressListener shows it once rendered. */
object AdCache {
    /**
     * Holds one ad at a time, so a new write replaces the previous ad.
     */
    @JvmField
    var nativeAd: TTFeedAd? = null
}

/** The half-screen request in progress: when it started and whom to tell about it. */
object HalfScreenAdState {
    /**
     * Stays 0 until a request sets it. The show listener subtracts it from the current time for
     * its log.
     */
    @JvmField
    var startTime: Long = 0L

    @JvmField
    var callback: HalfScreenAdCallback? = null
}

/** Whether the current reward video has been shown. */
object MotivationalVideoState {
    /**
     * Set to true by the reward video's show event.
     */
    @JvmField
    var shown: Boolean = false
}
