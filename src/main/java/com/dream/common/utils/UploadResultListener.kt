/*
 * Receives the outcome of one COS upload started by LogUploader and logs it. On either outcome it
 * removes that file name from LogUploader.pendingUploads, so finished uploads leave the cache.
 */
package com.dream.common.utils

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import app.device.AppLogs

// 上传结果回调
class UploadResultListener(
    private val fileName: String
) : CosXmlResultListener {

    override fun onFail(
        request: CosXmlRequest,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        // If both exceptions are present, the client one is reported. If neither is present, the
        // fixed unknown-error text is used.
        val errorMsg = clientException?.let {
            "客户端异常: ${it.message}"
        } ?: serviceException?.let {
            "服务端异常: ${it.message}"
        } ?: "未知异常"
        AppLogs.logDebug(this@UploadResultListener, "onFail: 文件上传失败: $errorMsg")
        LogUploader.pendingUploads.remove(fileName)
    }

    override fun onSuccess(
        request: CosXmlRequest,
        result: CosXmlResult
    ) {
        AppLogs.logWarning(this@UploadResultListener, "文件上传成功")
        LogUploader.pendingUploads.remove(fileName)
    }

}
