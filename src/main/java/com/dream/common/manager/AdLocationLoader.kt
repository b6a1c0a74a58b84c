/*
 * Loads ad location data through safeApiCall, falling back to AdLocationResponse.getDefault() when
 * the call does not succeed, and stores whichever result it returns under "ad_location" before
 * returning it.
 */
package com.dream.common.manager

import com.dream.baselib.network.getOrDefault
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.utils.AppUtils
import com.dream.common.api.model.AdLocationResponse

/**
 * 广告位置信息加载管理器
 * 负责从网络加载广告位置信息并进行缓存
 */
object AdLocationLoader {
    /**
     * 从网络获取广告位置信息
     * @return 广告位置响应数据，失败时返回默认数据
     */
    suspend fun loadAdLocation(): AdLocationResponse {
        val dataResult = safeApiCall(false) { AdLocationCall().invoke() }
        val default = dataResult.getOrDefault { AdLocationResponse.getDefault() }
        AppUtils.putObject(default, "ad_location")
        return default
    }
}
