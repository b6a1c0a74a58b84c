/*
 * Picks ad slot ids from two sources: the op entries in adConfig, whose ids are passed through
 * ReflectNameDecoder.decode, and a location response loaded by initAdLocation. obtainAdTypeId
 * prefers a configured id for the key and otherwise falls back to location ids, choosing
 * first-time variants until markTypeShown clears the matching flag. All state lives in this
 * singleton and is kept only in memory.
 */
package com.dream.common.ad

import app.device.AppLogs
import android.util.ArrayMap
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.ReflectNameDecoder
import com.dream.common.ad.AdConstants.AdType
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.AdOpVo
import com.dream.common.manager.AdLocationLoader

object AdController {

    private val adCounts = ArrayMap<String, Int>()
    var adConfig: AdConfigResponse? = null
    private lateinit var adLocationData: AdLocationResponse
    /**
     * Both flags start true; obtainAdTypeId picks startHalfScreen or openScreen while they stay
     * true.
     */
    private var halfFirst = true
    private var splashFirst = true

    suspend fun initAdLocation(invoker: AdLocationLoader) {
        // This must finish before obtainAdTypeId falls back to location ids, since reading the
        // unset lateinit adLocationData throws.
        this.adLocationData = invoker.loadAdLocation()
        AppLogs.logWarning(this, "initAdLocation:  ${adLocationData}" )

    }
    fun findAdOpVo(key: String):AdOpVo? {
        return adConfig?.adOpVos?.find { it.op == key }
    }

    fun getAdLocation() = adLocationData

    /** Every slot code id the ad config and the ad locations name (the ad SDK loads only these). */
    fun slotIds(): List<String> {
        val ids = ArrayList<String>()
        adConfig?.adOpVos?.forEach { op -> op.a?.let { ids.add(ReflectNameDecoder.decode(it)) } }
        // Location ids are added only once initAdLocation has run; null or empty ones are skipped,
        // and the list is not deduplicated.
        if (this::adLocationData.isInitialized) adLocationData.run {
            listOf(banner, startHalfScreen, tabHalfScreen, pageHalfScreen, infoStream, openScreen, hotOpenScreen, video)
        }.forEach { if (!it.isNullOrEmpty()) ids.add(it) }
        return ids.filter { it.isNotEmpty() }
    }

    fun markTypeShown(type: AdConstants.AdType) {
        // Once both flags are false nothing changes; types other than SPLASH and HALF never clear
        // a flag.
        if (!halfFirst && !splashFirst) {
            return
        }
        if (AdType.SPLASH == type) {
            splashFirst = false
        } else if (AdType.HALF == type) {
            halfFirst = false
        }
    }

    fun queryKeyState(key: String): Boolean {
        return adConfig?.let {
            (findAdOpVo(key)?.opStatus == "1")?.also {
                AppLogs.logWarning(this, "queryKeyState: $key : $it ")
            }
        } ?: false
    }

    fun recordAdCount(key: String) {
        // An unseen key starts from 0, so its first call stores 1.
        val count = adCounts[key] ?: 0
        adCounts[key] = count + 1
        AppLogs.logWarning(this, "recordAdCount: $key ${count + 1}")
    }

    fun obtainAdTypeId(type: AdType, key: String): String? {
        // A configured id for the key takes precedence over the location defaults
        val value = findAdOpVo(key)?.let { it.a?.let { ReflectNameDecoder.decode(it) } }
        AppLogs.logWarning(this, "obtainAdTypeId:  $value" )
        if (!value.isNullOrEmpty()) {
            AppLogs.logWarning(this, "obtainAdTypeId: $type $key $value ")
            AppLogger.instance.debug("AdController", "obtainAdTypeId AD广告位 $type $key $value")
            return value
        }

        // Example: for HALF with halfFirst true the result is startHalfScreen whatever the key;
        // after markTypeShown(HALF), a key containing "interstitial_ad_on_tab" gives tabHalfScreen
        // and any other key gives pageHalfScreen.
        val result = when (type) {
            AdConstants.AdType.BANNER -> adLocationData.banner
            AdType.HALF -> {
                if (halfFirst) {
                    adLocationData.startHalfScreen//启动半屏
                } else if (key.contains("interstitial_ad_on_tab")) {
                    adLocationData.tabHalfScreen
                } else {
                    adLocationData.pageHalfScreen
                }
            }
            AdType.INFOSTREAM -> adLocationData.infoStream
            AdType.SPLASH -> {
                if (splashFirst) adLocationData.openScreen else adLocationData.hotOpenScreen
            }
            AdType.VIDEO -> adLocationData.video
        }
        AppLogs.logWarning(this, "obtainAdTypeId: $type $result ")
        AppLogger.instance.error("", "ad loacation $type $result ")

        return result
    }

}
