/*
 * Runs device risk checks when a broadcast arrives. VPN/proxy and emulator checks run concurrently
 * in a coroutine started through ThreadUtils.runOnThread, and each check reports what it finds to
 * DeviceRiskManager. If either check returns true, a cross-process "risk_event" is posted. A
 * USB/ADB check is then launched without being awaited. goAsync keeps the broadcast pending until
 * finish runs after the awaited checks.
 */
package com.dream.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.device.AppLogs
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.EmulatorProbe
import com.dream.baselib.utils.FileLogger
import com.dream.baselib.utils.ThreadUtils
import com.dream.baselib.utils.UsbStateQuery
import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.DeviceRiskManager
import com.dream.common.utils.LogHelper as EnvUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.snail.antifake.jni.EmulatorDetectUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RiskReceiver : BroadcastReceiver() {
    /**
     * Keeps this receiver instance from posting the risk event more than once.
     */
    private var riskEventPosted = false
    private fun postRiskEvent() {
        if (!EnvUtils.isTestEnvironment() && !riskEventPosted) {
            LiveEventBus.get<Boolean>("risk_event").postAcrossProcess(true)
            riskEventPosted = true
        }
    }


    private suspend fun checkVpn(): Boolean {
        val isVpn = AppUtils.isVpnConnected(ThreadUtils.getContext())
        val isProxy = AppUtils.isLocalProxyListening()
        val res: Boolean = AppUtils.isProxyEnabled()
        AppLogs.logWarning(this, "onReceive: vpn $isVpn $isProxy $res")
        // Any of the three signals reports "vpnFront", but only isVpn is returned, so a proxy
        // alone reports without triggering the event.
        if (isVpn || isProxy || res)
            DeviceRiskManager.reportRisk(RiskRequest("vpnFront"))
        return isVpn
    }

    private suspend fun checkEmulator(): Boolean = try {
        AppLogs.logWarning(this, "checkEmulator---:  ")
        val isEmulator = EmulatorDetectUtil.isEmulatorFromAll(ThreadUtils.getContext())
        val isEmulatorEnv = EmulatorProbe.isEmulatorEnv(ThreadUtils.getContext())
        AppLogs.logWarning(this, "checkEmulator---: $isEmulator ")
        // Either detector reports "simulator", but only the first decides the result passed to
        // onReceive.
        if (isEmulator || isEmulatorEnv) {
            DeviceRiskManager.reportRisk(RiskRequest("simulator"))
        }
        isEmulator
    } catch (throwable: Throwable) {
        false
    }

    private suspend fun checkUsb(): Boolean {
        // Counts as enabled only when the setting is exactly 1; an unset value defaults to 0.
        val isAdbEnabled = Settings.Secure.getInt(
            ThreadUtils.getContext().contentResolver,
            Settings.Global.ADB_ENABLED, 0
        ) == 1
        AppLogs.logWarning(this, "checkUsb isAdbEnabled:  $isAdbEnabled")
        // Gives up after 500 ms and yields null, which every later check treats as not connected.
        val res = withTimeoutOrNull(500) { UsbStateQuery() }
        AppLogs.logWarning(this, "checkUsb:  $res")
        if (res?.isConnected == true || isAdbEnabled) {
            DeviceRiskManager.reportRisk(RiskRequest("usb"))
        }
        if (res?.isHost == true && res.isAccessory) {
            DeviceRiskManager.reportRisk(RiskRequest("usbConnectionMode"))
        }
        // ADB alone reports "usb" above but does not make this true.
        return (res?.isHost == true && res.isAccessory) || res?.isConnected == true
    }

    override fun onReceive(context: Context, intent: Intent) {

        FileLogger.init(FileLogger.getInstance())
        val pendingResult = goAsync()
        ThreadUtils.runOnThread(true, {
            val vpnJob =
                async { checkVpn() }
            val emulatorJob =
                async { checkEmulator() }
            try {
                // Throws if checkVpn fails, which skips the event and the USB launch.
                val results = awaitAll(vpnJob, emulatorJob)
                if (results.any { it }) {
                    postRiskEvent()
                }
                // 启动USB检测，不等待结果
                launch { checkUsb() }

            } catch (e: Throwable) {
                AppLogs.logDebug(this, "onReceive:  $e")
            }
            // Runs after the catch as well, so the broadcast finishes either way.
            pendingResult.finish()
        }, 2)
    }
}
