/*
 * Reads stored skins as LiveData straight from the skin DAO and inserts a skin in a coroutine
 * bound to the view model's life.
 */
package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.repository.SkinRepository

import entity.SkinEntity

import kotlinx.coroutines.launch

class SkinUseViewModel : BaseViewModel() {
    // 实例化 SkinRepository，用于获取皮肤数据库信息
    private val keyRepository: SkinRepository by lazy { SkinRepository() }

    /**
     * A second SkinRepository, separate from keyRepository; each is created lazily on first use.
     */
    private val skinRepository: SkinRepository by lazy { SkinRepository() }

    fun getAllSkin(): LiveData<List<SkinEntity>> {
        // 直接访问数据库获取所有皮肤
        return keyRepository.database.value.skinDao().getAllSkins()
    }

    /**
     * Looks up one skin by id, passing the DAO's LiveData straight through.
     */
    fun getIdOfSkin(id: Int): LiveData<SkinEntity>{
        return keyRepository.database.value.skinDao().getIdSkins(id)
    }


    fun insertSkin(skin: SkinEntity) {
        // Uses skinRepository, not keyRepository; viewModelScope cancels the insert if the view
        // model is cleared first.
        viewModelScope.launch {
            skinRepository.database.value.skinDao().insertSkin(skin)
        }
    }
}
