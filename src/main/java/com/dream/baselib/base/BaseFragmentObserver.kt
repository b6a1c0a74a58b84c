/*
 * Fragment counterpart of the activity observer: branch 0 toggles the loading dialog from a
 * Boolean, and other branches log the String at debug level and toast it when non-empty.
 */
package com.dream.baselib.base

import com.dream.baselib.utils.AppLog
import app.device.AppLogs

class BaseFragmentObserver(val fragment: BaseFragment<*>, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                if (value as Boolean) fragment.showLoadingDialog()
                else fragment.hideLoadingDialog()
            }
            else -> {
                val msg = value as String?
                AppLogs.logDebug(fragment,"onCreate: " + msg)
                if (msg!!.isNotEmpty()) AppLog.showToast(msg)
            }
        }
    }

}
