package com.dream.common.api.service

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.AppConfig
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.D
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.LogRequest
import com.dream.common.api.model.OpinionFeedbackRequest
import com.dream.common.api.model.PolicyLinks
import com.dream.common.api.model.RiskRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's server API, one path each (contract: stubs/server/API.md). */
interface ApiService {
    @GET("api/ad/config")
    suspend fun getAdConfig(
        @Query("oaid") oaid: String,
        @Query("versionName") versionName: String,
        @Query("m") m: String,
        @Query("timestamp") timestamp: String,
    ): Response<BaseResponse<D?>>

    @GET("api/ad/location")
    suspend fun getAdLocation(): BaseResponse<AdLocationResponse>

    /** A Call, so the cached app config can be loaded from plain threads too. */
    @GET("api/app/config")
    fun getAppConfig(): Call<BaseResponse<AppConfig>>

    @POST("api/behavior")
    suspend fun sendBehavior(@Body request: BehaviorRequest): BaseResponse<Boolean>

    @POST("api/earnings")
    suspend fun reportEarnings(@Body request: EarningsInfoRequest): BaseResponse<Boolean>

    @POST("api/risk")
    suspend fun reportRisk(@Body request: RiskRequest): BaseResponse<Boolean>

    @GET("api/policy/links")
    suspend fun getPolicyLinks(): BaseResponse<PolicyLinks>

    @POST("api/feedback")
    suspend fun addOpinionFeedback(@Body request: OpinionFeedbackRequest): Response<BaseResponse<Boolean>>

    @POST("api/log")
    suspend fun logMessage(@Body request: LogRequest): BaseResponse<Boolean>
}

/** The service on the default client (NetworkClient.init must have run). */
fun apiService(): ApiService = com.dream.baselib.network.NetworkClient.createApiService()
