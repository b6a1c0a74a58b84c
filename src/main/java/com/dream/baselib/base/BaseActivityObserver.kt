package com.dream.baselib.base

import com.bumptech.glide.oOoOu15eoOoOue53u15e_2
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
                if (msg!!.isNotEmpty()) oOoOu15eoOoOue53u15e_2.Oo0o0ƄOo0o0కƄ(activity, 1, msg)
            }
        }
    }
}
