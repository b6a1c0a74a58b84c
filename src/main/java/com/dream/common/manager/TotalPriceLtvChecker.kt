/*
 * Sums the stored ad and pay revenue totals and sends a TOTAL_LTV behavior request once that sum
 * reaches the target from the behavior config. Checks run one at a time under a mutex. A
 * successful send is persisted under IS_COMMIT_TOTAL_LTV, so later calls, including those after a
 * restart, return early.
 */
package com.dream.common.manager

import app.device.AppLogs as Logger
import com.dream.baselib.utils.KeyValueStore
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import config.AppConfigProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reports the TOTAL_LTV behavior once, as soon as the accumulated ad and pay
 * prices reach the configured target.
 */
object TotalPriceLtvChecker {
    /**
     * Loaded on the first check that gets this far; it stays null if no TOTAL_LTV track exists, so
     * the lookup is retried on every check.
     */
    private var ltvTarget: Int? = null
    /**
     * Read here without the lock only as a fast exit; the stored flag is reread under the lock.
     */
    private var isLtvCommitted = false
    private val mutex = Mutex()
    suspend fun checkTotalPriceLtv() {
        if (isLtvCommitted) return
        mutex.withLock {
            try {
                isLtvCommitted = KeyValueStore.readBoolean("IS_COMMIT_TOTAL_LTV", false)
                if (isLtvCommitted) return
                // The !! throws if mmkv is null; the outer catch logs it.
                val adTotal = KeyValueStore.mmkv!!.decodeDouble("ad_price_count_total", 0.0)
                val payTotal = KeyValueStore.mmkv!!.decodeDouble("pay_price_count_total", 0.0)
                // For example, ad 3.5 plus pay 6.0 gives 9.5, which is also saved as
                // total_price_count.
                val totalPrice = adTotal + payTotal
                KeyValueStore.write(totalPrice, "total_price_count")
                Logger.logWarning(
                    this, "总价格累计检查: 广告价格 = $adTotal, 支付价格 = $payTotal, 总价格 = $totalPrice   目标${ltvTarget
                        ?: 0.00}"
                )
                if (ltvTarget == null) {
                    ltvTarget =
                        AppConfigProvider.getBehavior()?.tracks?.firstOrNull { it.mapType == "TOTAL_LTV" }?.opValue
                }
                val target = ltvTarget
                // A missing or zero target turns reporting off.
                if (target != null && target != 0) {
                    // With a target of 10, a total of 9.5 sends nothing and 10.2 sends.
                    if (totalPrice >= target) {
                        Logger.logWarning(this, "总价格累计达到LTV目标:$totalPrice")
                        try {
                            val behaviorRequest =
                                BehaviorRequest().obtain(opValue = ltvTarget, mapType = "TOTAL_LTV")
                            val response = ApiRepository.sendBehavior(behaviorRequest)
                            // A null response or an exception leaves the flag false, so the next
                            // check retries.
                            if (response != null) {
                                isLtvCommitted = true
                                KeyValueStore.write(true, "IS_COMMIT_TOTAL_LTV")
                            }
                        } catch (e: Exception) {
                            Logger.logWarning(this, "网络请求失败: ${e.message}")
                        }
                    }
                }

            } catch (e: Exception) {
                val errorMessage = e.message ?: "未知错误"
                Logger.logWarning(this, "检查总价格累计失败: $errorMessage " + e)
            }
        }
    }
}
