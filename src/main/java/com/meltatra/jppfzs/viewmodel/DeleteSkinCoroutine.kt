/*
 * Deletes a skin row via the skin DAO and reports the outcome to a callback rather than throwing.
 */
package com.meltatra.jppfzs.viewmodel

import entity.SkinEntity

suspend fun MySkinViewModel.deleteSkin(skinEntity: SkinEntity, onComplete: (Boolean) -> Unit){
    try {
        // 删除信息
        keyRepository.database.value.skinDao().deleteSkin(skinEntity)
        onComplete.invoke(true)
    }catch (e: Exception){
        e.printStackTrace()
        onComplete.invoke(false)
    }
}
