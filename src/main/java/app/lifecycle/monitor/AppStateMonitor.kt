/*
 * Shared foreground and background state, namely a visible-activity counter, a background flag,
 * weak references to created activities and listeners, which AppLifecycleCallbacks updates as
 * activities move through their lifecycle. When an activity starts while inBackground is set, the
 * callbacks call bringToFront, which decides whether to announce the return to foreground.
 */
package app.lifecycle.monitor

import android.app.Activity
import app.device.AppLogs
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * AppStateMonitor 类用于监控应用的前后台状态。
 * 通过跟踪 Activity 的数量来判断应用是否在前台或后台，
 * 并通知已注册的监听器进行相应的处理。
 */
object AppStateMonitor {
    // Activity 的引用列表，使用弱引用避免内存泄漏
    val activityRefs = CopyOnWriteArrayList<WeakReference<Activity>>()

    // 判断应用是否在后台的标志
    var inBackground = false

    // 应用回到前台时调用：顶部已是启动页则跳过，否则通知监听器并发送前台事件
    fun bringToFront(currentActivity:Activity){
        // Takes the most recently added reference whose activity is still alive; if none is alive,
        // the !! throws, and the caller's runCatching keeps inBackground set.
        val topActivity = activityRefs.reversed().firstOrNull { it.get() != null }?.get()!!
        // 获取包管理器，用于查询应用信息
        val packageManager = currentActivity.packageManager

        // 获取启动意图
        val intent = packageManager.getLaunchIntentForPackage(currentActivity.packageName)
        // 获取组件名称
        val className = intent?.component?.className
        AppLogs.logWarning(AppStateMonitor,"应用启动页类全路径: $className")
        // Announcing is skipped only when the started activity's class matches both the newest
        // live activity and the package's launch activity.
        if (currentActivity.javaClass.canonicalName == topActivity.javaClass.canonicalName &&  className == currentActivity.javaClass.canonicalName) {
            // 判断顶部活动是否与传入的 Activity 匹配，避免重复启动
            AppLogs.logWarning(this, "onCreate: 顶部已是开屏页，跳过重复启动${topActivity.javaClass.canonicalName}")
        }else {
            // A listener that throws is logged and does not stop later listeners or the bus event.
            for (listener in AppStateMonitor.listeners) {
                try {
                    listener.onAppForeground()
                } catch (e: Exception) {
                    AppLogs.logError(AppStateMonitor, "AppStateListener回调异常: ${e.message}")
                }
            }
            LiveEventBus.get<Any>("app_foreground").post(true)
        }
    }
    // 当前可见的 Activity 数量
    var activityCount: Int = 0

    // 应用状态监听器列表
    val listeners = mutableListOf<AppStateListener>()
}
