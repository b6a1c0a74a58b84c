package com.dream.common.api.model

import androidx.annotation.Keep
import config.AppConfigProvider

// Request and response bodies of the app's server API (contract: stubs/server/API.md).

/** One ad switch: op key, "1" = on, a = the slot id (encoded, see ReflectNameDecoder). */
@Keep
data class AdOpVo(val op: String?, val opStatus: String?, val a: String?)

/** GET api/ad/config. */
@Keep
data class AdConfigResponse(val adId: String?, val adOpVos: List<AdOpVo>?)

/** The data type of the ad-config answer (AdConfigFetcher). */
typealias D = AdConfigResponse

/** GET api/ad/location: the default slot code ids. */
@Keep
data class AdLocationResponse(
    val banner: String = "",
    val startHalfScreen: String = "",
    val tabHalfScreen: String = "",
    val pageHalfScreen: String = "",
    val infoStream: String = "",
    val openScreen: String = "",
    val hotOpenScreen: String = "",
    val video: String = "",
) {
    /**
     * Every slot id is an empty string in the default.
     */
    companion object {
        /** Used when the server cannot be reached: no slot ids. */
        @JvmStatic
        fun getDefault(): AdLocationResponse = AdLocationResponse()
    }
}

/** POST api/behavior. */
@Keep
data class BehaviorRequest(
    var behaviorType: String? = null,
    var opScore: Int? = null,
    var opValue: Int? = null,
    var mapType: String? = null,
    var androidId: String? = null,
)

/** Fills a behaviour report; AdShowRecorder and TotalPriceLtvChecker each pass their own subset. */
fun BehaviorRequest.obtain(
    behaviorType: String? = null,
    opScore: Int? = null,
    opValue: Int? = null,
    mapType: String? = null,
): BehaviorRequest = apply {
    /**
     * Every field is overwritten, so an omitted argument clears a value left by an earlier fill of
     * the same request.
     */
    this.behaviorType = behaviorType
    this.opScore = opScore
    this.opValue = opValue
    this.mapType = mapType
    /**
     * If the id cannot be read, the report goes out with an empty androidId instead of failing.
     */
    this.androidId = try { AppConfigProvider.getAndroidId() } catch (e: Exception) { "" }
}

/** POST api/earnings. */
@Keep
data class EarningsInfoRequest(
    val adNetworkName: String,
    val ecpmDouble: Double,
    val rewardType: String,
    val gameLevel: String,
    val chApi: String,
)

/** POST api/risk: type is vpnFront, simulator, usb or usbConnectionMode. */
@Keep
data class RiskRequest(val type: String)

/** POST api/feedback. */
@Keep
data class OpinionFeedbackRequest(
    val content: String,
    val contactEnabled: Boolean,
    val contact: String,
    val userId: String,
)

/** POST api/log: one remote log line. */
@Keep
data class LogRequest(val message: String)

/** GET api/policy/links. */
@Keep
data class PolicyLinks(val privacyPolicy: String?, val userAgreement: String?)

/** One behaviour target: mapType AD_UP / TOTAL_LTV and its value. */
@Keep
data class Track(val mapType: String?, val opValue: Int?)

/**
 * tracks is null when the server sends no behaviour targets.
 */
@Keep
data class Behavior(val tracks: List<Track>?)

/** GET api/app/config. */
@Keep
data class AppConfig(val behavior: Behavior?)
