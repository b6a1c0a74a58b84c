package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.repository.SkinRepository

import entity.SkinEntity

import kotlinx.coroutines.launch

class SkinUseViewModel : BaseViewModel() {
    // 实例化 SkinRepository，用于获取皮肤数据库信息
    private val KeyRepository: SkinRepository by lazy { SkinRepository() }

    /**
     * A second SkinRepository, separate from KeyRepository; each is created lazily on first use.
     */
    private val billRepository: SkinRepository by lazy { SkinRepository() }

    fun getAllSkin(): LiveData<List<SkinEntity>> {
        // 直接访问数据库获取所有皮肤
        return KeyRepository.database.value.skinDao().getAllSkins()
    }

    fun getIdOfSkin(id: Int): LiveData<SkinEntity>{
        return KeyRepository.database.value.skinDao().getIdSkins(id)
    }


    /**
     * Returns before the insert finishes; the launch runs in viewModelScope and is cancelled with
     * the ViewModel.
     */
    fun insertBillList(skin: SkinEntity) {
        viewModelScope.launch {
            billRepository.database.value.skinDao().insertSkin(skin)
        }
    }
}
