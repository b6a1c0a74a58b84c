package com.meltatra.jppfzs.repository

import com.meltatra.jppfzs.model.WallpaperList

/** The request block of WallpaperViewModel.getWallpaperList: the wallpapers of type [typeId]. */
class FetchWallpapersCoroutine(
    private val repository: WallpaperRepository,
    private val typeId: String
) : suspend () -> WallpaperList {
    override suspend fun invoke(): WallpaperList = repository.getWallpaperList(typeId)
}
