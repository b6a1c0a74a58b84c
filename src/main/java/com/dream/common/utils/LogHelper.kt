/*
 * Sends debug log entries to several outputs and finds an activity's container view. logDebug
 * sends the entry to the server through LogSendCoroutine only when the build is not debuggable and
 * the environment is not "test". It always writes the entry to AppLog and the file logger, and in
 * debuggable builds also shows it as a toast. findContainerView looks up its view through a
 * resource id named "container", resolved at runtime.
 */
package com.dream.common.utils

import android.app.Activity
import android.view.ViewGroup
import com.dream.baselib.utils.ThreadUtils as AppContext
import com.dream.baselib.utils.AppLog
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.FileLogger
import app.device.AppLogs

object LogHelper {
    /**
     * All three refer to this same object, so any of them can be passed where a LogHelper is
     * expected.
     */
    val LOG_INSTANCE: LogHelper = this@LogHelper
    val DEBUG_INSTANCE: LogHelper = this@LogHelper
    val FIND_INSTANCE: LogHelper = this@LogHelper

    /**
     * 是否为测试环境
     */
    fun isTestEnvironment(): Boolean {
        return AppUtils.utilsInstance.getEnvironment(AppContext.getContext()) == "test"
    }

    /**
     * 记录调试日志
     * @param logTag 日志标签
     * @param logContent 日志内容
     */
    fun logDebug(logTag: String, logContent: String) {
        if (!AppUtils.isDebuggable() && !isTestEnvironment()) {
            // The network send runs in a coroutine, so logDebug returns without waiting for it and
            // the local logging below is not delayed.
            AppContext.launchCoroutine {
                LogSendCoroutine(
                    logTag, logContent
                )
            }
        }
        AppLog.debug(logTag, logContent)
        //写入文件
        FileLogger.instance.error(logTag, logContent)
        if (AppUtils.isDebuggable()) {
            AppLog.showToast(logContent)
        }
    }

    fun  findContainerView(act: Activity): ViewGroup {
        return act.findViewById<ViewGroup>(
            act.resources.getIdentifier(
                "container",
                "id",
                act.packageName
            )
        ).also {
            AppLogs.logWarning(this@LogHelper, "activityFindView: ${it.height} ")
        }
    }
}
