package app.lifecycle.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.AppLogs
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * AppLifecycleCallbacks 类用于处理应用中所有 Activity 的生命周期事件。
 * 它实现了 Application.ActivityLifecycleCallbacks 接口，
 * 允许监听 Activity 的创建、销毁、暂停、恢复等事件。
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // 记录 Activity 恢复的日志
        AppLogs.logWarning(this, "Activity恢复: ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        // 记录 Activity 暂停的日志
        AppLogs.logWarning(this, "Activity暂停: ${activity.javaClass.simpleName}")
    }

    /**
     * The count is raised on start and lowered on stop across all activities. Background is
     * entered only once, when it reaches zero while inBackground is false.
     */
    override fun onActivityStopped(activity: Activity) {
        // 减少 Activity 计数，并记录 Activity 不可见的日志
        AppStateMonitor.activityCount--
        AppLogs.logWarning(this, "Activity不可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateMonitor.activityCount}")

        // 判断是否所有 Activity 都不可见，表示应用进入后台
        if (AppStateMonitor.activityCount <= 0 && !AppStateMonitor.inBackground) {
            AppStateMonitor.inBackground = true

            // 通知所有监听器应用已进入后台
            AppLogs.logWarning(AppStateMonitor, "应用进入后台")
            for (listener in AppStateMonitor.listeners) {
                // Each listener is isolated, so one failing listener neither stops the rest nor
                // the bus event.
                try {
                    listener.onAppBackground()
                } catch (e: Exception) {
                    AppLogs.logError(AppStateMonitor, "AppStateListener回调异常: ${e.message}")
                }
            }

            // 通过 LiveEventBus 发送后台事件
            LiveEventBus.get<Any>("app_background").post(true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppStateMonitor.activityRefs.removeAll { it.get() == null || it.get() === activity }
        // 记录 Activity 销毁的日志
        AppLogs.logWarning(this, "Activity销毁: ${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 记录 Activity 保存实例状态的日志
        AppLogs.logWarning(this, "Activity保存状态: ${activity.javaClass.simpleName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppStateMonitor.activityRefs.add(java.lang.ref.WeakReference(activity))
        // 记录 Activity 创建的日志
        AppLogs.logWarning(this, "Activity创建: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        // 增加 Activity 计数，并记录 Activity 可见的日志
        runCatching {
            // inBackground is cleared only after bringToFront has notified everyone, so when it
            // throws the app stays marked background and the next start tries again.
            AppStateMonitor.activityCount++
            AppLogs.logWarning(this, "Activity可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateMonitor.activityCount}  isInBackground:${AppStateMonitor.inBackground}")
            // inBackground starts false, so the first start after launch sends no foreground
            // notice.
            if (AppStateMonitor.inBackground && AppStateMonitor.activityCount > 0) {
                AppStateMonitor.bringToFront(activity)
                AppStateMonitor.inBackground = false
                AppLogs.logWarning(this, "onActivityStarted: 从后台切换到前台 ")
            }
        }.onFailure { e ->
            AppLogs.logError(this, "onActivityStarted: 切换到前台失败 ${e.message}")
        }

    }
}
