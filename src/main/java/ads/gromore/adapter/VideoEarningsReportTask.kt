/*
 * Reports an earnings record for the Video reward type, built from the SDK name, the ecpm string
 * and the slot id.
 */
package ads.gromore.adapter

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ApiManager

/**
 * 上报激励视频收益
 */
suspend fun reportVideoEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
    // A null ecpm becomes -1.0; for example, "12.5" gives 12.5.
    val d = ecpm?.toDouble() ?: -1.0
    // 构造上报参数Model
    val model = EarningsInfoRequest(
       adNetworkName = sdkName!!,
       ecpmDouble = d,
       rewardType = "Video",
       gameLevel = "",
       chApi = slotId!!,
   )
    ApiManager.reportEarnings(model)
}
