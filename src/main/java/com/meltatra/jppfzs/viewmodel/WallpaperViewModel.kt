/*
 * Requests one type's wallpaper list and exposes it as LiveData filled on success; on failure it
 * logs and passes a message to showError.
 */
package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dream.baselib.utils.AppLog
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.safeApiCall
import com.meltatra.jppfzs.model.WallpaperList
import com.meltatra.jppfzs.repository.FetchWallpapersCoroutine
import com.meltatra.jppfzs.repository.WallpaperRepository

class WallpaperViewModel : BaseViewModel() {

    private val mainRepo = WallpaperRepository()

    //这里对应FetchWallpapersCoroutine请求的类
    //WallpaperList 对应请求的数据结构 就是success的时候返回的那个类型
    fun getWallpaperList(typeId: String) : MutableLiveData<WallpaperList> {
        // A new LiveData per call, so callers must observe the object each call returns.
        val data = MutableLiveData<WallpaperList>()
        //只能在协程中调用suspend 方法 所以这里要统一开启协程 才能调用invoke
        safeApiCall(
            {
                safeApiCall(false,
                    block = FetchWallpapersCoroutine(mainRepo, typeId)
                )
            },
            onSuccess = {
                //获取到返回的数据了 你在这里可以做你的各种操作
                //如果有更新UI的操作 别忘了使用runOnUiThread
                //通过这种方式 将数据分发到各个activity/fragment去 通过liveData形式但是不一定是liveDate 当然也是可以用别的方式分发数据
                data.value = it
            },
            onError = {
                AppLog.debug(TAG,"login:${it} ")
                showError("用户信息加载失败: $it")
            }
        )
       // Returned at once, before the request ends; it stays empty until onSuccess assigns it.
       return data
    }

}
