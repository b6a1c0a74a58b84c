package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.viewModelScope

import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.repository.SkinRepository

import entity.SkinEntity

import kotlinx.coroutines.launch

class PureColorViewModel : BaseViewModel() {

    // 实例化 SkinRepository
    private val billRepository: SkinRepository by lazy { SkinRepository() }

    /**
     * Runs in viewModelScope, so it returns before the insert finishes and is cancelled if the
     * ViewModel is cleared.
     */
    fun insertBillList(skin: SkinEntity) {
        viewModelScope.launch {
            billRepository.database.value.skinDao().insertSkin(skin)
        }
    }
}
