package com.dream.common.utils

import app.device.AppLogs
import com.tencent.cos.xml.listener.CosXmlProgressListener

/** Upload progress of a log file (LogUploader): logged only. */
class AesCipher : CosXmlProgressListener {
    /**
     * Reports complete of target; the value is only logged.
     */
    override fun onProgress(complete: Long, target: Long) {
        AppLogs.logDebug(this, "onProgress: $complete/$target")
    }
}
