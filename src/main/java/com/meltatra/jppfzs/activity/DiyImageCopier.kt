package com.meltatra.jppfzs.activity

import android.app.Activity
import android.net.Uri
import com.dream.baselib.utils.AppLog as AdLog
import java.io.File

/** Copies a picked or cropped image into the app's DIY folder. */
class DiyImageCopier private constructor() {

    /** Copies [uri] to filesDir/diy and hands the file's path to [onPath]; a failure is logged and nothing is handed. */
    fun processImageUri(uri: Uri, activity: Activity, onPath: (String) -> Unit) {
        try {
            // An existing folder is fine; mkdirs only creates one that is missing.
            val dir = File(activity.filesDir, "diy").apply { mkdirs() }
            // Named by millisecond time; two copies in the same millisecond share a name.
            val file = File(dir, "diy_${System.currentTimeMillis()}.jpg")
            // With no stream the method returns quietly, without logging and without calling
            // onPath.
            val input = activity.contentResolver.openInputStream(uri) ?: return
            // Both streams are closed even when the copy throws.
            input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
            // Reached only after the whole copy has succeeded.
            onPath(file.absolutePath)
        } catch (e: Exception) {
            AdLog.error("DiyImageCopier", "处理图片失败: ${e.message}", e)
        }
    }

    companion object {
        /**
         * One shared copier, created on the first getInstance.
         */
        private val copier by lazy { DiyImageCopier() }

        @JvmStatic
        fun getInstance(): DiyImageCopier = copier
    }
}
