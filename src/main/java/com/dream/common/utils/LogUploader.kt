/*
 * Uploads a log text as an object to Tencent COS cloud storage and tracks the running task.
 * uploadLog builds a new service client on every call. It forms the object key from the app's
 * APP_ID metadata, today's date and the file name, then starts a transfer. The task is stored in
 * pendingUploads under the file name until UploadResultListener removes it on success or failure.
 */
package com.dream.common.utils

import android.content.Context
import com.dream.baselib.utils.ThreadUtils as AppContext
import com.dream.baselib.utils.AppUtils
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager

object LogUploader  {
    // 上传任务缓存
     val pendingUploads = java.util.concurrent.ConcurrentHashMap<String, COSXMLTask>()

    private fun configureService(context: Context): CosXmlSimpleService {
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-beijing")
            .isHttps(true)
            .addHeader("Referer", "uploads.example")
            .builder()
        return CosXmlSimpleService(context, serviceConfig)
    }
    fun uploadLog(fileName: String,content: String){
        val simpleService = configureService(AppContext.getContext())
        // The key has the form android/app/log/<APP_ID>/<yyyy-MM-dd date>/<fileName>, so each
        // day's logs for one app share a folder.
        val path = "android/app/log/${
            AppUtils.utilsInstance.getMetaData(AppContext.getContext(), "APP_ID")
        }/${
            AppUtils.formatCurrentDate("yyyy-MM-dd")
        }/${fileName}"
        val putObjectRequest = PutObjectRequest(
            "client-log-YOUR_APPID", // 替换为存储桶名称
            path, // 上传到云端的完整路径
            content.toByteArray() // 文件内容
        )
        val transConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(simpleService, transConfig)
        val cosxmlUploadTask = transferManager.upload(putObjectRequest, null)
        // 任务缓存
        pendingUploads[fileName] =  cosxmlUploadTask
        // Listeners are attached after the task is cached, so the result callback can always find
        // the entry it removes.
        cosxmlUploadTask.setCosXmlProgressListener(AesCipher())
        cosxmlUploadTask.setCosXmlResultListener(UploadResultListener(fileName))

    }
}
