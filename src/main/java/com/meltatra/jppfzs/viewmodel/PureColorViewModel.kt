package com.meltatra.jppfzs.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.baselib.utils.ThreadUtils

import com.dream.baselib.base.BaseViewModel
import com.meltatra.jppfzs.repository.SkinRepository

import entity.SkinEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class PureColorViewModel : BaseViewModel() {

    // 实例化 SkinRepository
    private val skinRepository: SkinRepository by lazy { SkinRepository() }

    /**
     * Runs in viewModelScope, so it returns before the insert finishes and is cancelled if the
     * ViewModel is cleared.
     */
    fun insertSkin(skin: SkinEntity) {
        viewModelScope.launch {
            skinRepository.database.value.skinDao().insertSkin(skin)
        }
    }

    /** The chosen pure colour ("#RRGGBB"); one value for the whole app, so the next screen reads what this one posted. */
    val selectColor: MutableLiveData<String> get() = sharedSelectColor

    /** The file of a made DIY picture. */
    val sharePath = MutableLiveData<String>()

    /** Writes the DIY picture to filesDir/diy as a JPEG and posts its path to [sharePath]. */
    fun startDIYMakeByte(bitmap: Bitmap?) {
        if (bitmap == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val dir = File(ThreadUtils.getContext().filesDir, "diy").apply { mkdirs() }
            val file = File(dir, "diy_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            sharePath.postValue(file.absolutePath)
        }
    }

    companion object {
        val sharedSelectColor = MutableLiveData<String>()
    }
}
