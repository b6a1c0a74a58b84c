package app.lifecycle.monitor

import com.jeremyliao.liveeventbus.LiveEventBus

/** Tells the app that the network changed, so parts that depend on it can reload. */
object AppStateRefresher {
    const val EVENT_NETWORK_CHANGED = "network_changed"

    fun refresh() {
        // Posts true as its only payload; subscribers use it as a signal.
        LiveEventBus.get<Any>(EVENT_NETWORK_CHANGED).post(true)
    }
}
