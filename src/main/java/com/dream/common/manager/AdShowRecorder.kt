/*
 * Counts ad impressions in persistent storage and sends one AD_UP behavior report once the total
 * reaches the opValue of the config's AD_UP track. onAdShown starts reportAdShow through
 * runOnThread without waiting. A mutex serializes the read-increment-write so concurrent calls
 * don't lose counts. adUpCommitted, kept in memory and stored as IS_COMMIT_AD_UP, stops counting
 * after a successful report.
 */
package com.dream.common.manager

import com.dream.common.ad.AdConstants.AdType
import config.AppConfigProvider
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.ThreadUtils as AppGlobals
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.device.AppLogs as Logger

/**
 * 广告展示记录
 */
object AdShowRecorder {
    private val mutex = Mutex()
    /**
     * Stays null until a config with an AD_UP track is found, so the lookup repeats on later
     * calls.
     */
    private var targetCount: Int? = null
    private var adUpCommitted = false

    @JvmStatic
    fun onAdShown(adType: AdType) {
        // 异步记录广告展示
        AppGlobals.runOnThread {
            reportAdShow(adType)
        }
    }

    /**
     * 记录广告展示总次数，并比较total是否达到目标值
     */
    suspend fun reportAdShow(adType: AdType) {
        // Fast check outside the lock; the stored flag is reread inside it, so a report from an
        // earlier run is also seen.
        if (adUpCommitted) return
        mutex.withLock {
            try {
                adUpCommitted = KeyValueStore.readBoolean("IS_COMMIT_AD_UP", false)
                if (adUpCommitted) return
                val key = "ad_show_count_total"
                val mmKv = KeyValueStore.mmkv!!
                val currentTotal = mmKv.decodeInt(key, 0)
                val newTotal = currentTotal + 1
                // 记录广告展示总次数
                KeyValueStore.write(newTotal, key)
                Logger.logWarning(
                    this,
                    "广告展示次数记录: ${adType.type} = $newTotal, 总次数 = $newTotal  目标${targetCount ?: 0.0}"
                )
                if (targetCount == null) {
                    targetCount = AppConfigProvider.getBehavior()?.tracks?.firstOrNull {
                        it.mapType == "AD_UP"
                    }?.opValue
                }
                // A missing or zero target disables reporting. With a target of 5, the fifth
                // impression sends the request. A null response leaves the flag false, so the next
                // impression retries.
                if (targetCount != null && targetCount != 0) {
                    if (newTotal >= targetCount!!) {
                        Logger.logWarning(this, "广告展示次数达到目标: ${adType.type} = $newTotal")
                        val request = BehaviorRequest().obtain(
                            behaviorType = "AD_UP",
                            opScore = targetCount
                        )
                        val response = BehaviorApi.sendBehavior(request)
                        if (response != null) {
                            adUpCommitted = true
                            KeyValueStore.write(adUpCommitted, "IS_COMMIT_AD_UP")
                            Logger.logWarning(this, "广告展示次数达到目标:上报成功")
                        }
                    }
                }

            } catch (e: Exception) {
                Logger.logDebug(this, "recordAdShow: 记录广告展示次数失败: ${e.message}")
            }
        }
    }
}
