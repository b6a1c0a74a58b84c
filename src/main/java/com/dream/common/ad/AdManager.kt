package com.dream.common.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.gromore.adapter.GromoreAdnManager
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.baselib.utils.ThreadUtils
import com.dream.common.CommonLibIniter
import com.dream.common.manager.AdConfigFetcher
import com.dream.common.manager.AdLocationLoader

/** The screens' one door to ads: forwards to the ad provider, and decides nothing itself. */
object AdManager {

    /**
     * Null until createAdvertiser runs; until then every show returns false and init reports
     * false.
     */
    private var provider: AdProvider? = null

    /** Picks the ad network. */
    fun createAdvertiser() {
        provider = GromoreAdnManager.getInstance()
    }

    /** null while the ad start is in progress (or not begun); then whether the ad network started. */
    @Volatile
    var started: Boolean? = null
        /**
         * Changed only in onStarted, under the waiting lock.
         */
        private set
    /**
     * Blocks queued by whenStarted before the result is known; this list is also the lock guarding
     * started.
     */
    private val waiting = ArrayList<(Boolean) -> Unit>()

    /**
     * Prepares the provider, then starts the ads off the main thread: the ad config
     * (AdConfigFetcher → AdController.adConfig), the ad slots (AdLocationLoader →
     * AdController.initAdLocation), then [init] on the main thread.
     */
    fun preInit(context: Context) {
        provider?.preInit(context)
        val appContext = context.applicationContext ?: context
        ThreadUtils.runOnThread {
            try {
                // Any failure leaves the config null; the slot load below still runs either way.
                AdController.adConfig = AdConfigFetcher.fetchAdConfig("").body()?.data
            } catch (e: Exception) {
                AdController.adConfig = null
            }
            // Both outcomes are posted, so onStarted and every queued block run on the main
            // thread.
            val main = Handler(Looper.getMainLooper())
            try {
                AdController.initAdLocation(AdLocationLoader)
                // The ad SDK loads only the slot ids the server's configuration names.
                TTAdSdk.registerSlots(AdController.slotIds())
                // The empty callback is enough here: waiters hear the result through onStarted.
                main.post { init(appContext, CommonLibIniter.debug) {} }
            } catch (e: Exception) {
                // A slot failure ends the start as failed without calling init, so waiters still
                // hear false.
                main.post { onStarted(false) }
            }
        }
    }

    /** Runs [block] with the ad start's result: at once if it is known, else when it is. */
    fun whenStarted(block: (Boolean) -> Unit) {
        // Check and enqueue under one lock, so a result set in between cannot strand the block; a
        // known result runs the block outside the lock.
        val result = synchronized(waiting) { started ?: run { waiting.add(block); null } }
        if (result != null) block(result)
    }

    private fun onStarted(ok: Boolean) {
        val blocks = synchronized(waiting) {
            started = ok
            // Copy and clear under the lock, then run the blocks outside it, so a slow block does
            // not hold up whenStarted on other threads.
            waiting.toList().also { waiting.clear() }
        }
        blocks.forEach { it(ok) }
    }

    /** Starts the ad network once the ad configuration is known. */
    fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit) {
        // onStarted runs before callback, so queued waiters hear the result first.
        val done: (Boolean) -> Unit = { ok -> onStarted(ok); callback(ok) }
        // With no provider the start fails at once and waiters hear false.
        provider?.init(context, isDebug, done) ?: done(false)
    }

    /** Splash ad. */
    fun showKaiPing(key: String, act: Activity, listener: FullScreenAdListener? = null): Boolean =
        provider?.showFullScreenAd(key, act, listener) ?: false

    /** Interstitial ad: the half-screen format. */
    fun showChaPing(key: String, act: Activity): Boolean = showHalfScreenAd(key, act, null)

    fun showHalfScreenAd(key: String, act: Activity, callback: HalfScreenAdCallback?): Boolean =
        provider?.showHalfScreenAd(key, act, callback) ?: false

    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup, callback: ((Boolean) -> Unit)?): Boolean =
        provider?.showInforStreamAd(key, act, container, callback) ?: false

    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean =
        provider?.showBannerAd(key, act, container, callback) ?: false

    fun showMotivationalVideoAd(key: String, act: Activity, listener: AdnListener?): Boolean =
        provider?.showMotivationalVideoAd(key, act, listener) ?: false

    /** A number the server's ad configuration gives for [key], if any. */
    fun queryKeyValue(key: String): Int? = AdController.findAdOpVo(key)?.opStatus?.toIntOrNull()

    /** Review mode: the server switches the ads' data collection to its restricted form. */
    fun isReviewMode(): Boolean = AdController.queryKeyState(REVIEW_MODE_KEY)

    /**
     * The op key looked up in the server's ad switches.
     */
    private const val REVIEW_MODE_KEY = "review_mode"
}
