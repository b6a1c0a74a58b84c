/*
 * Reports one "Half" earnings record to EarningsManager; a null ecpm becomes -1.0, and a null
 * sdkName or slotId throws.
 */
package ads.gromore.adapter

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.EarningsManager

suspend fun reportEarningsInfo(sdkName: String?, ecpm: String?, slotId: String?) {
    EarningsManager.reportEarnings(
        EarningsInfoRequest(
            sdkName!!,
            ecpm?.toDouble() ?: -1.0,
            "Half",
            "",
            slotId!!,
        ),
    )
}
