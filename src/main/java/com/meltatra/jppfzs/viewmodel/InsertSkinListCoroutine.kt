package com.meltatra.jppfzs.viewmodel

import entity.SkinEntity

/**
 * Failures are only printed, so the caller cannot tell whether the insert worked.
 */
suspend fun MySkinViewModel.insertSkinList(skinEntities: List<SkinEntity>){
    try {
        keyRepository.insertSkins(skinEntities)
    }catch (e: Exception){
        e.printStackTrace()
    }
}
