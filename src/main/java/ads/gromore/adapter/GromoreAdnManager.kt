/*
 * Adapts the TTAdSdk mediation SDK to the app's AdProvider interface through one lazily created
 * shared instance. preInit records the screen sizes in the companion. init then configures the SDK
 * with a custom controller and a channel segment, starts it, and records the SDK's reported state
 * in isInit. Every show method returns false until isInit is true. After that, each builds an
 * AdSlot from the key's type id and hands loading to a dedicated listener or posted task,
 * returning true before any ad appears.
 */
package ads.gromore.adapter

import com.dream.common.ad.AdConstants.AdType
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dream.baselib.utils.AppLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.dream.baselib.utils.ThreadUtils
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.FileLogger
import com.dream.common.ad.AdController
import com.dream.common.ad.AdManager
import com.dream.common.ad.AdProvider
import com.dream.common.ad.AdnListener
import com.dream.common.ad.FullScreenAdListener
import com.dream.common.ad.HalfScreenAdCallback
import com.dream.common.utils.ViewUtils
import com.meltatra.jppfzs.activity.DelayedSplashTask
import com.qq.e.comm.managers.setting.GlobalSetting
import config.AppConfigProvider
import app.cryptoutil.AdLogger
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private; callers obtain the single instance through getInstance.
 */
class GromoreAdnManager private constructor() : AdProvider {

    val TAG = "GromoreAdnManager"

    /**
     * Filled from AppConfigProvider on the first init call; because it is lateinit, reading it
     * before init throws.
     */
    lateinit var androidIdStr: String

    /**
     * Set only inside the start callbacks, from TTAdSdk.isInitSuccess(), so it stays false until
     * the SDK reports back; it gates every show method and repeated init calls.
     */
    var isInit = false

    /**
     * Built on first access, holding only the key "installUninstallListen" mapped to the string
     * "0".
     */
    val mutableMapOf: MutableMap<String, Any> by lazy {
        mutableMapOf<String, Any>("installUninstallListen" to "0")
    }

    /**
     * Returns at once if already initialised. Otherwise it registers the config with TTAdSdk.init,
     * then starts the SDK, and reports true or false to callback depending on which start callback
     * fires.
     */
    override fun init(context: Context,isDebug: Boolean, callback: (Boolean) -> Unit){
        if (isInit) return

        androidIdStr = AppConfigProvider.getAndroidId()

        AppLog.warn(TAG, "init: start ")
        // 创建TTAdConfig配置项
        TTAdSdk.init(context, buildAdConfig(isDebug,context))
        // 初始化穿山甲SDK
        TTAdSdk.start(
            object : TTAdSdk.Callback {
                override fun success() {
                    AppLog.warn(TAG, "success: --" + TTAdSdk.isInitSuccess())
                    // isInit is read back from the SDK, while callback is told true on this path.
                    isInit = TTAdSdk.isInitSuccess()
                    callback.invoke(true)
                }

                override fun fail(i: Int, s: String?) {
                    AppLog.warn(TAG, "init fail: --" +i+"--" + s)
                    // On failure isInit is also re-read from the SDK rather than set directly, and
                    // callback gets false.
                    isInit = TTAdSdk.isInitSuccess()
                    callback.invoke(false)
                }
            },
        )
    }

    /**
     * Assembles the config from the app id in AdController.adConfig, the app name, mediation
     * switched on, the debug flag and the segment built below, with multi-process support off.
     */
    private fun buildAdConfig(isDebug: Boolean, context: Context): TTAdConfig {
        val builder = TTAdConfig.Builder()
            .appId(AdController.adConfig?.adId)
            .appName(AppUtils.getAppName(context))
            .useMediation(true)
            .debug(isDebug)
            .themeStatus(0)
            .supportMultiProcess(false)
            .setMediationConfig(getMediationConfig())
        // 非审核模式且未配置 CAD 时使用标准控制器，否则使用审核控制器
        val controller: TTCustomController =
            if (!AdManager.isReviewMode() && AppUtils.utilsInstance.getMetaData(ThreadUtils.getContext(), "CAD").isEmpty()) {
                // The standard controller receives this manager instance.
                StandardCustomController(this)
            } else {
                ReviewCustomController()
            }
        return builder.customController(controller).build()
    }

    /**
     * Parses a JSON string, returning null for a null or empty string or for text that JSONObject
     * rejects; the parse error is only printed.
     */
    private fun getCustomLocalConfig(localConfig: String): JSONObject? {
        if (TextUtils.isEmpty(localConfig)) return null
        return try {
            JSONObject(localConfig)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    private fun getMediationConfig(): MediationConfig {
        return MediationConfig.Builder()
            .setMediationConfigUserInfoForSegment(getMediationConfigUserInfoForSegment())
            .build()
    }

    /**
     * Tags the mediation segment with the app's channel, read through AppUtils using the
     * ThreadUtils context.
     */
    private fun getMediationConfigUserInfoForSegment(): MediationConfigUserInfoForSegment {
        val segment = MediationConfigUserInfoForSegment()
        segment.setChannel(AppUtils.utilsInstance.getChannel(ThreadUtils.getContext()))
        return segment
    }

    override fun preInit(context: Context) {
        // Turns off install-status collection in GlobalSetting before the sizes are recorded.
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        AppLog.debug(TAG, "preInit: I am G")
        // Both sizes live in the companion, so they are shared by all users and stay 0 until
        // preInit has run. Width comes from AdLogger and height from the default display
        // metrics.
        screenWidth = AdLogger.getScreenWidth(context)
        val winMgr = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        winMgr.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
    }

    /**
     * Loads an express banner sized to the container's current width and height, so a container
     * not yet laid out requests 0 x 0. With no container, the activity's content view is used
     * instead.
     */
    override fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean {
        if (!isInit) return false
        // The container is wrapped in a Ref so BannerAdListener receives the same holder that this
        // method filled.
        val containerRef = Ref.ObjectRef<ViewGroup>()
        containerRef.element = container ?: ViewUtils.getContentView(act)
        AppLog.warn(
            "BannerAd",
            "loadBannerAd:  " + containerRef.element.height + " " + containerRef.element.width,
        )
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        FileLogger.instance.error("BannerAd", "gromore request loadBanner  ")
        val element: View = containerRef.element
        val bannerAdSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.BANNER, key))
            .setImageAcceptedSize(element.width, element.height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build(),
            )
            .build()
        // Returns true once the request is issued; callback is handed to BannerAdListener rather
        // than called here.
        mTTAdNative.loadBannerExpressAd(bannerAdSlot, BannerAdListener(act, containerRef, callback))
        return true
    }

    override fun showFullScreenAd(key: String, act: Activity, listener: FullScreenAdListener?): Boolean {
        if (!isInit) return false
        FileLogger.instance.error("SplashAd", "gromore request loadSplash  ")
        AppLog.warn("SplashAd", "loadShowSplashAd:  ")
        // The splash work is posted to the content view's queue instead of running inline;
        // DelayedSplashTask receives 4, the activity, the key and the listener.
        ViewUtils.getContentView(act).post(DelayedSplashTask(4, act, key, listener))
        return true
    }

    override fun showHalfScreenAd(key: String, act: Activity, callback: HalfScreenAdCallback?): Boolean {
        if (!isInit) return false
        AppLog.warn(
            "HalfScreenAd",
            "loadInterstitialFullAd: \u5b9e\u9645\u7c7b\u578b" + act.javaClass.name + " ",
        )
        // Start time and callback live in the shared HalfScreenAdState, so a second request issued
        // before the first finishes replaces both; HalfScreenAdListener reads them back.
        HalfScreenAdState.startTime = System.currentTimeMillis()
        HalfScreenAdState.callback = callback
        FileLogger.instance.error("HalfScreenAd", "gromore request loadHalf  ")
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        val halfAdSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.HALF, key))
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .setMuted(false)
                    .build(),
            )
            .setOrientation(1)
            .build()
        // Display happens later, in HalfScreenAdListener.onFullScreenVideoCached, not in this
        // method.
        mTTAdNative.loadFullScreenVideoAd(halfAdSlot, HalfScreenAdListener(key, act))
        return true
    }

    override fun showInforStreamAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean {
        if (!isInit) return false
        FileLogger.instance.info("InforStreamAd", "gromore request loadInfoStream  ")
        // Falls back to the activity's content view when no container is given.
        val adContainer = container ?: ViewUtils.getContentView(act)
        AppLog.warn("InforStreamAd", "loadNativeAd:height1: " + adContainer.height + "  ")
        // InfoStreamAdLoader runs later, from the container's message queue, not during this call.
        adContainer.post(InfoStreamAdLoader(key, act, adContainer, callback))
        return true
    }

    override fun showMotivationalVideoAd(key: String, act: Activity, listener: AdnListener?):Boolean{
        if (!isInit) return false
        // Clears the shared shown flag before each request so that state from an earlier video
        // does not carry over.
        MotivationalVideoState.shown = false
        FileLogger.instance.error("MotivationalVideoAd","gromore request loadVideo  ")
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        val rewardVideoAdSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdController.obtainAdTypeId(AdType.VIDEO, key))
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .setMuted(false)
                    .build(),
            )
            .build()
        // The load result goes to RewardVideoLoader together with the key, the activity and the
        // listener.
        mTTAdNative.loadRewardVideoAd(rewardVideoAdSlot, RewardVideoLoader(key, act, listener))
        return true
    }

    companion object {
        /**
         * Volatile so that the unsynchronized first read in getInstance sees an instance published
         * by another thread.
         */
        @Volatile
        private var instance: GromoreAdnManager? = null

        var screenHeight = 0

        var screenWidth = 0

        /**
         * Double-checked locking: the fast path skips the lock once instance is set, and the
         * second null check inside synchronized stops two racing threads from creating two
         * instances.
         */
        fun getInstance(): GromoreAdnManager =
            instance ?: synchronized(this) {
                instance ?: GromoreAdnManager().also { instance = it }
            }
    }
}
