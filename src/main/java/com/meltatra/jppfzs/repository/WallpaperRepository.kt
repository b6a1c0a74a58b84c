package com.meltatra.jppfzs.repository

import com.dream.baselib.network.BaseResponse
import com.dream.baselib.network.NetworkException
import com.dream.common.api.service.apiService
import com.meltatra.jppfzs.model.SoundList
import com.meltatra.jppfzs.model.TopTypeBean
import com.meltatra.jppfzs.model.WallpaperBean
import com.meltatra.jppfzs.model.WallpaperList

/** The home tab's server data: wallpaper types and lists, recommended skins, emoji categories. */
class WallpaperRepository {

    suspend fun getType(kind: String): WallpaperBean = apiService().getType(kind).dataOrThrow()

    suspend fun getWallpaperList(typeId: String): WallpaperList =
        apiService().getWallpaperList(typeId).dataOrThrow()

    suspend fun getRecommendSkins(): WallpaperList = apiService().getRecommendSkins().dataOrThrow()

    suspend fun getThemeList(type: String): WallpaperList = apiService().getThemeList(type).dataOrThrow()

    suspend fun getSoundList(): SoundList = apiService().getSoundList().dataOrThrow()

    suspend fun getEmojiTop(): TopTypeBean = apiService().getEmojiTop().dataOrThrow()

    suspend fun getEmojiPackages(typeId: Int): TopTypeBean =
        apiService().getEmojiPackages(typeId).dataOrThrow()

    private fun <T> BaseResponse<T>.dataOrThrow(): T {
        if (!isSuccess() || data == null) throw NetworkException(msg, code)
        return data
    }
}
