package com.dream.common.ad

/** Events of a full-screen (splash) ad. */
interface FullScreenAdListener {
    fun onAdShow() {}
    /**
     * onAdClose and onAdError have no default body, so every splash listener must handle both.
     */
    fun onAdClose()
    fun onAdError(msg: String?)
}

/** Events of a half-screen (interstitial) ad. */
interface HalfScreenAdCallback {
    fun onAdShow() {}
    fun onAdClose() {}
    fun onAdError(msg: String?) {}
}

/** Events of a reward video ad. */
interface AdnListener {
    fun onAdShow() {}
    fun onReward(verified: Boolean) {}
    fun onAdClose() {}
    fun onAdError(msg: String?) {}
    /** The video could not load. */
    fun onLoadError() {}
    /** The ad flow has ended (closed, or failed to load). */
    fun onAdFinished() {}
}
