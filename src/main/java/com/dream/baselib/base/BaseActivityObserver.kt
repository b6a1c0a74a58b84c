package com.dream.baselib.base

import com.dream.baselib.utils.AppLog
import app.device.AppLogs as Logger2

/**
 * Mode 0 takes a Boolean loading flag; other modes take a non-null message and skip empty strings
 * from clearError.
 */
class BaseActivityObserver  (
    val activity: BaseActivity<*>, val mode: Int
) : (Any?) -> Unit {
    override fun invoke(b: Any?) {
        when (mode) {
            0 -> {
                if (b as Boolean) activity.showLoadingDialog()
                else activity.hideLoadingDialog()
            }
            else -> {
                val msg = b as String?
                Logger2.logWarning(activity,"onCreate: " + msg)
                if (msg!!.isNotEmpty()) AppLog.showToast(activity, 1, msg)
            }
        }
    }
}
