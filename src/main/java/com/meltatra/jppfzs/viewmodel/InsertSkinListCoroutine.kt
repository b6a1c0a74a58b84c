package com.meltatra.jppfzs.viewmodel

import entity.SkinEntity

/**
 * A failure is printed and then thrown on, so the caller knows the skins were not saved.
 */
suspend fun MySkinViewModel.insertSkinList(skinEntities: List<SkinEntity>){
    try {
        keyRepository.insertSkins(skinEntities)
    }catch (e: Exception){
        e.printStackTrace()
        throw e
    }
}
