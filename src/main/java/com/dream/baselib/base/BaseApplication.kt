package com.dream.baselib.base

import android.app.Application
import com.dream.baselib.utils.ThreadUtils

/** Base of the app's Application: the app context is known from its first line on. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs right after super.onCreate, before any subclass code that could need the app
        // context.
        ThreadUtils.init(this)
    }
}
