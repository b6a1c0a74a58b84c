package com.dream.common.manager

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.NetworkException
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.RiskRequest
import com.dream.common.api.service.ApiService
import com.dream.common.api.service.apiService
import com.dream.common.privacy.PrivacyUtils

// The facades the managers and ad adapters call; all go through NetworkClient's default client.

/** Behaviour reports and the ad config. */
object BehaviorApi {
    /**
     * The default-client service; NetworkClient.init must have run first.
     */
    fun getApiService(): ApiService = apiService()

    /** The server's answer, or null when the report did not get through. */
    suspend fun sendBehavior(request: BehaviorRequest): BaseResponse<Boolean>? =
        try { apiService().sendBehavior(request).takeIf { it.isSuccess() } } catch (e: Exception) { null }
}

/** Same report as [BehaviorApi.sendBehavior] (TotalPriceLtvChecker's name for it). */
object ApiRepository {
    /**
     * Null both when the call throws and when the server answers with a failure.
     */
    suspend fun sendBehavior(request: BehaviorRequest): BaseResponse<Boolean>? = BehaviorApi.sendBehavior(request)
}

/** Earnings reports (rewarded video, empty). */
object ApiManager {
    /**
     * Unlike sendBehavior, a failure answer from the server is returned as is; only a thrown
     * exception gives null.
     */
    suspend fun reportEarnings(request: EarningsInfoRequest): BaseResponse<Boolean>? =
        try { apiService().reportEarnings(request) } catch (e: Exception) { null }
}

/** Earnings reports (half-screen). */
object EarningsManager {
    suspend fun reportEarnings(request: EarningsInfoRequest): BaseResponse<Boolean>? = ApiManager.reportEarnings(request)
}

/** Risk reports (RiskReceiver). */
object DeviceRiskManager {
    /**
     * As with reportEarnings, null only when the call throws.
     */
    suspend fun reportRisk(request: RiskRequest): BaseResponse<Boolean>? =
        try { apiService().reportRisk(request) } catch (e: Exception) { null }
}

/** Policy links: loads them into [PrivacyUtils.policyLinks]; a failure leaves the old value. */
object ReportManager {
    suspend fun getPolicyLinks() {
        try {
            val response = apiService().getPolicyLinks()
            // A success with no data is ignored, so an empty answer never wipes links already
            // loaded.
            if (response.isSuccess() && response.data != null) PrivacyUtils.policyLinks = response.data
        } catch (e: Exception) {
        }
    }
}

/** The ad slot ids; throws when the server does not answer (AdLocationLoader falls back). */
class AdLocationCall {
    suspend operator fun invoke(): AdLocationResponse {
        val response = apiService().getAdLocation()
        // A failure answer keeps the server's msg and code; the missing-data case below reuses the
        // success code.
        if (!response.isSuccess()) throw NetworkException(response.msg, response.code)
        return response.data ?: throw NetworkException("no data", response.code)
    }
}
