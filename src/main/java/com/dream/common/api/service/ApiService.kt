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
import com.meltatra.jppfzs.model.SoundList
import com.meltatra.jppfzs.model.TopTypeBean
import com.meltatra.jppfzs.model.WallpaperBean
import com.meltatra.jppfzs.model.WallpaperList
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's server API, one path each (contract: stubs/server/API.md). */
interface ApiService {
    /**
     * Wrapped in Response, so a non-2xx reply returns with a null body() instead of throwing; data
     * itself may also be null.
     */
    @GET("api/ad/config")
    suspend fun getAdConfig(
        @Query("oaid") oaid: String,
        @Query("versionName") versionName: String,
        @Query("m") m: String,
        @Query("timestamp") timestamp: String,
    ): Response<BaseResponse<D?>>

    /**
     * Not wrapped: a non-2xx reply makes the suspend call throw HttpException, which callers must
     * catch.
     */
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

    /**
     * Response-wrapped like getAdConfig, so the caller reads the HTTP status and a non-2xx reply
     * does not throw.
     */
    @POST("api/feedback")
    suspend fun addOpinionFeedback(@Body request: OpinionFeedbackRequest): Response<BaseResponse<Boolean>>

    @POST("api/log")
    suspend fun logMessage(@Body request: LogRequest): BaseResponse<Boolean>

    /** The wallpaper types of one kind: DYNAMIC_WALLPAPER or STATIC_WALLPAPER. */
    @GET("api/wallpaper/types")
    suspend fun getType(@Query("kind") kind: String): BaseResponse<WallpaperBean>

    /**
     * typeId is passed as text here but as Int to getEmojiPackages.
     */
    @GET("api/wallpaper/list")
    suspend fun getWallpaperList(@Query("typeId") typeId: String): BaseResponse<WallpaperList>

    /** The recommended keyboard skins of the home tab. */
    @GET("api/skin/recommend")
    suspend fun getRecommendSkins(): BaseResponse<WallpaperList>

    /** The pictures of one theme list: BEAUTY_WALLPAPER or AVATAR_DECORATION. */
    @GET("api/theme/list")
    suspend fun getThemeList(@Query("type") type: String): BaseResponse<WallpaperList>

    @GET("api/sound/list")
    suspend fun getSoundList(): BaseResponse<SoundList>

    /** The emoji categories with their packs and the image prefix. */
    @GET("api/emoji/top")
    suspend fun getEmojiTop(): BaseResponse<TopTypeBean>

    /** The category typeId alone: top[0].packages. */
    @GET("api/emoji/packages")
    suspend fun getEmojiPackages(@Query("typeId") typeId: Int): BaseResponse<TopTypeBean>
}

/** The service on the default client (NetworkClient.init must have run). */
fun apiService(): ApiService = com.dream.baselib.network.NetworkClient.createApiService()
