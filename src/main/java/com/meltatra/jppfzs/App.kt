/*
 * Sets up the process-wide libraries when the application starts, then ties foreground and
 * background events to token inspection. The heavy setup runs inside a block guarded by
 * CommonLibIniter.isInit, which is set only after every step in the block has returned. If a step
 * throws partway, the flag stays false. AppLog output is switched off during that block and on
 * after it. The foreground and background observers are registered on every onCreate, outside the
 * guard.
 */
package com.meltatra.jppfzs

import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.Observer

import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.dream.baselib.base.BaseApplication
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.BaseApplicationManager
import com.dream.baselib.utils.FileLogger
import com.dream.common.CommonLibIniter
import com.dream.common.ad.AdManager
import com.dream.common.broadcast.RiskReceiver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import logging.logD
import manager.AppManager
import manager.NetworkManager

import me.jessyan.autosize.AutoSize

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        resources.getBoolean(R.bool.enable_log)
        CommonLibIniter.debug = false
        // From Android P, several processes of one app can't share a WebView data directory. So
        // any process whose name differs from the package name gets its own suffix, which must be
        // set before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = getProcessName()
            if (AppUtils.getPackageName(this) != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        if (!CommonLibIniter.isInit) {
            BaseApplicationManager.init(this)
            //初始化sp
            AppUtils.sharedPreferences = getSharedPreferences("sp_preferences", Context.MODE_PRIVATE)
            // MMKV is initialized only once
            if (KeyValueStore.mmkv == null) {
                MMKV.initialize(this)
                KeyValueStore.mmkv = MMKV.defaultMMKV()
            }
            FileLogger.getInstance().init()
            // Logger prints through this adapter with thread info, three stack frames starting at
            // offset zero, and the LOGS tag.
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true) // 是否显示线程信息
                .methodCount(3) // 方法行数
                .methodOffset(0) // 方法行数偏移
                .tag("LOGS")
                .build()
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
            AppLog.enabled = false
            NetworkManager.init(this)
            AppManager.init(this)
            Log.i("ConfigInit","commonlib-version: ${resources.getString(R.string.commonLib_version)} debug:${AppUtils.isDebuggable()}")
            CommonLibIniter.logD("commonlib-version: ${resources.getString(R.string.commonLib_version)} debug:${AppUtils.isDebuggable()}")
            // This runs after debug is set to false above, so the network client starts in
            // non-debug mode; the trailing lambda is empty.
            NetworkClient.init(CommonLibIniter.debug) { }
            // The USB receiver is registered only in the main process, so side processes don't add
            // their own copy.
            if (AppUtils.utilsInstance.isMainProcess(this)){
                BaseApplicationManager.initToHighScope { AppUtils.utilsInstance.run { registerUsbReceiver(RiskReceiver()) } }
            }
            //关闭统计日志显示
            UMConfigure.setLogEnabled(false)
            //一次性初始化
            UMConfigure.preInit(
                this,
                AppUtils.utilsInstance.getMetaData(this, "UMENG_KEY"),
                AppUtils.utilsInstance.getChannel(this)
            )
            //广告预初始化
            AdManager.createAdvertiser()
            AdManager.preInit(this)
            //开启屏幕适配
            AutoSize.initCompatMultiProcess(this)
            // This is set last: if any call above throws, the flag stays false and the next
            // onCreate repeats the whole block.
            CommonLibIniter.isInit = true
        }
        AppLog.enabled = true

        // These observers are added with observeForever and never removed, so they last as long as
        // the process. Each foreground event starts token inspection and each background event
        // stops it.
        val observerForeground = Observer<Any> {
            TokenInspectionManager.getInstance().start()
        }
        val observerBackground = Observer<Any> {
            TokenInspectionManager.getInstance().stop()
        }
        //前后台切换
        LiveEventBus.get<Any>("app_foreground").observeForever(observerForeground)
        LiveEventBus.get<Any>("app_background").observeForever(observerBackground)
    }
    companion object {
        @JvmField
        var isEnabled = true
    }

}
