/*
 * Reports an earnings record for the Video reward type with ecpm -1.0 and blank network, level and
 * channel fields.
 */
package ads.gromore.adapter

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ApiManager

/**
 * 上报空收益信息
 */
suspend fun reportEmptyEarnings() {
    //构造上报参数
    val model = EarningsInfoRequest(
        adNetworkName = "",
        ecpmDouble = -1.0,
        rewardType = "Video",
        gameLevel = "",
        chApi = "",
    )
    ApiManager.reportEarnings(model)
}
