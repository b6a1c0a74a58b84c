package app.lifecycle.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.device.AppLogs

/**
 * 网络状态回调类，用于监听网络状态的变化。
 *
 * 该类重写了 ConnectivityManager.NetworkCallback 的方法，
 * 以便在网络连接状态变化时执行相应的逻辑。
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    /**
     * 当网络连接可用时调用此方法。
     *
     * @param network 表示当前可用网络的 Network 对象。
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // 记录网络连接可用的日志
        AppLogs.logWarning(this, "网络连接可用: $network")
        // 执行应用状态刷新逻辑
        AppStateRefresher.refresh()
    }

    /**
     * 当网络能力发生变化时调用此方法。
     *
     * @param network 当前网络的 Network 对象。
     * @param networkCapabilities 新的网络能力对象，包含网络传输类型。
     */
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // This can fire many times for one network, and each call triggers another refresh.
        super.onCapabilitiesChanged(network, networkCapabilities)
        // 0 means neither Wi-Fi nor cellular. Wi-Fi is checked first, so a network with both
        // transports reports 1.
        var type = 0
        // 判断网络类型并记录日志
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = 1
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = 2
        }
        // 记录网络类型变化的日志
        AppLogs.logWarning(this, "网络类型变化: $type, 网络: $network")
        // 执行应用状态刷新逻辑
        AppStateRefresher.refresh()
    }

    /**
     * 当网络连接断开时调用此方法。
     *
     * @param network 表示已断开的网络的 Network 对象。
     */
    override fun onLost(network: Network) {
        // A refresh runs on any lost network, even when another network is still connected.
        super.onLost(network)
        // 记录网络连接断开的日志
        AppLogs.logWarning(this, "网络连接断开: $network")
        // 执行应用状态刷新逻辑
        AppStateRefresher.refresh()
    }

    /**
     * 当网络不可用时调用此方法。
     */
    override fun onUnavailable() {
        super.onUnavailable()
        // 记录网络不可用的日志
        AppLogs.logWarning(this, "网络不可用")
        // 执行应用状态刷新逻辑
        AppStateRefresher.refresh()
    }
}
