package app.lifecycle.monitor

/** Told when the whole app goes to the background or comes back. */
interface AppStateListener {
    /**
     * Called for the app as a whole, not per activity.
     */
    fun onAppForeground()
    fun onAppBackground()
}
