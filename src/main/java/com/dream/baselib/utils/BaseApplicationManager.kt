package com.dream.baselib.utils

import android.app.Application

/** The library's set-up, called by the app's start. */
object BaseApplicationManager {

    lateinit var application: Application

    fun init(app: Application) {
        // Set before ThreadUtils.init. Reading application before this throws
        // UninitializedPropertyAccessException.
        application = app
        ThreadUtils.init(app)
    }

    /** Set-up that only the main process runs, after the shared part. */
    fun initToHighScope(block: () -> Unit) {
        block()
    }
}
