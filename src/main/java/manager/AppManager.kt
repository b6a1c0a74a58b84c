package manager

import android.app.Application
import app.lifecycle.monitor.AppLifecycleCallbacks

/** Tracks the app's activities: the lifecycle callbacks that tell foreground from background. */
object AppManager {
    lateinit var application: Application

    /**
     * Before init, reading application throws; each call registers one more callbacks instance.
     */
    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
    }
}
