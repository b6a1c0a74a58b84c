package manager

import android.app.Application

/** Holds the application for the app-level parts started with it. */
object AppManager {
    lateinit var application: Application

    fun init(app: Application) {
        application = app
    }
}
