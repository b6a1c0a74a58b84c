package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.LiveData
import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.repository.SkinRepository
import entity.SkinEntity

class MySkinViewModel : BaseViewModel() {
    // 皮肤数据库
    val keyRepository: SkinRepository by lazy { SkinRepository() }

    fun getAllSkin(): LiveData<List<SkinEntity>> = keyRepository.database.value.skinDao().getAllSkins()
}
