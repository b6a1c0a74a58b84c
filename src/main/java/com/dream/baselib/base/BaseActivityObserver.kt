/*
 * Routes values pushed to an activity: with mode 0 a Boolean shows or hides the loading dialog,
 * and with any other mode a String is logged as a warning and shown as a long toast when
 * non-empty.
 */
package com.dream.baselib.base

import android.widget.Toast
import com.dream.baselib.utils.AppLog
import app.device.AppLogs

class BaseActivityObserver  (
    val activity: BaseActivity<*>, val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                if (value as Boolean) activity.showLoadingDialog()
                else activity.hideLoadingDialog()
            }
            else -> {
                val msg = value as String?
                AppLogs.logWarning(activity,"onCreate: " + msg)
                if (msg!!.isNotEmpty()) AppLog.showToast(activity, Toast.LENGTH_LONG, msg)
            }
        }
    }
}
