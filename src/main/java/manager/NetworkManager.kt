package manager

import android.content.Context
import android.net.ConnectivityManager
import app.lifecycle.monitor.NetworkStateCallback

/** Watches the network for the app: the network callback is registered once at start. */
object NetworkManager {
    lateinit var connectivityManager: ConnectivityManager
    private val callback = NetworkStateCallback()

    /**
     * Call once: registering the same callback again throws; registerDefaultNetworkCallback needs
     * API 24.
     */
    fun init(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(callback)
    }
}
