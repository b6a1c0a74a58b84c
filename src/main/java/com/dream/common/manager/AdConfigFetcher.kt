/*
 * Builds and sends the ad configuration request. It gathers the version name and code, channel,
 * Android ID encrypted with AES and a millisecond timestamp, joins them into one string and signs
 * it with Verify.m. It then calls getAdConfig with the OAID, version name, lowercased signature
 * and timestamp.
 */
package com.dream.common.manager

import config.AppConfigProvider
import com.dream.baselib.network.BaseResponse
import com.dream.baselib.utils.ThreadUtils as AppGlobals
import com.dream.baselib.utils.AppUtils
import com.dream.common.api.model.D
import google.encryp.credential.Verify
import java.util.Locale
import app.device.AppLogs as Logger
import retrofit2.Response

/**
 * 获取广告配置信息
 */
object AdConfigFetcher {
    /**
     * 请求广告配置信息
     */
    suspend fun fetchAdConfig(oaid: String):  Response<BaseResponse<D?>> {
        val versionName = with(AppUtils) { AppGlobals.appContext().getVersionName() }
        Logger.logWarning(BehaviorApi, "adgetConfig: $versionName")
        val currentTimeMillis = System.currentTimeMillis()
        // This single timestamp string goes both into the signed data and into the request
        // parameters, so the two always carry the same value.
        val timestamp = currentTimeMillis.toString()
        val channelUid = AppUtils.utilsInstance.getChannel(AppGlobals.appContext())
        val androidId = AppConfigProvider.getAndroidId()
        val str = Verify.a(AppGlobals.appContext())
        val encrypt = AppUtils.encryptAes(androidId, str, "YOUR_AES_KEY_16B")
        val versionCode = with(AppUtils) { AppGlobals.appContext().getVersionCode() }
        val data =
            "channel-uid" + channelUid + encrypt + "-versionNo-timestamp" + versionCode + timestamp
        Logger.logWarning(BehaviorApi, "adgetConfig data: $data ")
        val apiService = BehaviorApi.getApiService()
        var m = ""
        // If Verify.m throws, the exception is swallowed and m stays empty, so the request is
        // still sent with an empty signature.
        try {
            m = Verify.m(data)
        } catch (ignored: java.lang.Exception) {
        }
        return apiService.getAdConfig(oaid, versionName, m.lowercase(Locale.getDefault()), timestamp)
    }

}
