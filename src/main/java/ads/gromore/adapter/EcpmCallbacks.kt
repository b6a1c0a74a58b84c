package ads.gromore.adapter

import com.dream.baselib.utils.KeyValueStore
import com.dream.common.manager.TotalPriceLtvChecker
import kotlinx.coroutines.CoroutineScope

/** Reports the eCPM of a shown half-screen / feed ad, then adds its price to the LTV total. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EcpmReportCallback(sdkName: String?, ecpm: String?, slotId: String?, extra: Any?): suspend CoroutineScope.() -> Unit = {
        try {
            // A failed report is only logged, and the price is still added afterwards.
            reportEarningsInfo(sdkName, ecpm, slotId)
        } catch (e: Exception) {
            KeyValueStore.warn("EcpmReport", "report failed: $e")
        }
        addAdPrice(ecpm)
}

/** Reports a show that came without eCPM data. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyEcpmCallback(extra: Any?): suspend CoroutineScope.() -> Unit = {
        try {
            reportEmptyEarnings()
        } catch (e: Exception) {
            KeyValueStore.warn("EcpmReport", "empty report failed: $e")
        }
}

/** Reports a reward video's eCPM, then adds its price to the LTV total. */
@Suppress("FunctionName")
fun VideoEcpmReportCallback(sdkName: String?, ecpm: String?, slotId: String?): suspend CoroutineScope.() -> Unit = {
        try {
            reportVideoEarnings(sdkName, ecpm, slotId)
        } catch (e: Exception) {
            KeyValueStore.warn("EcpmReport", "video report failed: $e")
        }
        addAdPrice(ecpm)
}

/**
 * eCPM is the price of a thousand shows in fen, so one show adds ecpm / 100 / 1000 yuan to
 * "ad_price_count_total"; then the LTV target is checked.
 */
suspend fun addAdPrice(ecpm: String?) {
    // A null or non-numeric eCPM adds nothing. For example, "1500" adds 1500 / 100000 = 0.015.
    val price = ecpm?.toDoubleOrNull() ?: return
    // Without a store, nothing is added and the target is not checked.
    val store = KeyValueStore.mmkv ?: return
    val total = store.decodeDouble("ad_price_count_total", 0.0) + price / 100_000.0
    KeyValueStore.write(total, "ad_price_count_total")
    // The check runs after the new total is written, so it includes this show's price.
    TotalPriceLtvChecker.checkTotalPriceLtv()
}
