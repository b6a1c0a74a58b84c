/*
 * Gives view models shared LiveData channels for loading, error and success messages, plus a
 * launcher that runs suspend blocks in viewModelScope. safeLaunch can show loading around a block
 * and attaches a handler built from this instance for uncaught exceptions. safeApiCall and
 * safeApiCallWithLoading build on safeLaunch and unwrap an ApiResult into either the success
 * callback or an error message. handleException hides loading first, then posts a message unless
 * the throwable is a cancellation.
 */
package com.dream.baselib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.NetworkException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.device.AppLogs
import java.util.concurrent.CancellationException

/**
 * ViewModel基类
 * 
 * 提供通用的：
 * - 加载状态管理
 * - 错误处理
 * - 生命周期管理
 * - 协程异常处理
 * 
 * 使用: class MyViewModel : BaseViewModel()
 */
open class BaseViewModel : ViewModel() {

    /**
     * Runtime subclass name, so a subclass MyViewModel yields "MyViewModel", not "BaseViewModel".
     */
    val TAG: String = this.javaClass.simpleName

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    // 错误信息
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    // 成功提示
    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success

    /**
     * 协程异常处理器
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)

    /**
     * 显示加载
     */
    fun showLoading() {
        // LiveData.value must be set on the main thread; viewModelScope runs on the main
        // dispatcher, so calls made from safeLaunch blocks meet this.
        _loading.value = true
    }

    /**
     * 隐藏加载
     */
    fun hideLoading() {
        _loading.value = false
    }

    /**
     * 显示错误
     */
    fun showError(message: String) {
        _error.value = message
    }

    /**
     * 显示成功提示
     */
    fun showSuccess(message: String) {
        _success.value = message
    }

    /**
     * 清除错误
     */
    fun clearError() {
        // Posts an empty string rather than null, so observers still receive a value; both base
        // observers skip the toast for empty strings.
        _error.value = ""
    }

    /**
     * 清除成功提示
     */
    fun clearSuccess() {
        _success.value = ""
    }

    /**
     * 清除所有消息
     */
    fun clearMessages() {
        clearError()
        clearSuccess()
    }

    /**
     * 处理异常
     */
    fun handleException(throwable: Throwable) {
        hideLoading()
        // kotlinx coroutine cancellation exceptions extend
        // java.util.concurrent.CancellationException, so cancelled jobs only hide loading and post
        // no error.
        when (throwable) {
            is CancellationException -> {
                // 协程被取消，不显示错误
                return
            }
            is NetworkException -> {
                showError(throwable.message ?: "网络请求失败")
            }
            else -> {
                showError(throwable.message ?: "未知错误")
            }
        }
    }

    /**
     * 启动协程（自动异常处理）
     */
    fun safeLaunch(
        isShowLoading: Boolean = false,
        block: suspend () -> Unit
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (isShowLoading) showLoading()
            // try/finally hides loading even when the block throws or is cancelled; the exception
            // then reaches coroutineExceptionHandler.
            try {
                block()
            } finally {
                if (isShowLoading) hideLoading()
            }
        }
    }

    /**
     * 不显示加载状态的异步调用
     */
    fun <T> safeApiCall(
        apiCall: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        safeLaunch {
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    // A Success with null data calls nothing.
                    result.data?.let { onSuccess(it) }
                }
                is ApiResult.Error -> {
                    val errorMsg = result.message ?: "请求失败"
                    // onError?.invoke returns Unit when onError is set, so showError runs only
                    // when no onError was passed.
                    onError?.invoke(errorMsg) ?: showError(errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * 带加载状态的异步调用
     */
    fun <T> safeApiCallWithLoading(
        apiCall: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        safeLaunch(isShowLoading = true) {
            when (val result = apiCall()) {
                is ApiResult.Success -> {
                    result.data?.let { onSuccess(it) }
                }
                is ApiResult.Error -> {
                    // Same branching as safeApiCall, with loading shown for the whole call.
                    onError?.invoke(result.message ?: "请求失败") ?: showError(result.message ?: "请求失败")
                }

                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        AppLogs.logWarning(this,"ViewModel onCleared: ")
    }
}
