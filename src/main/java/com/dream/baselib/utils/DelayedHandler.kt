package com.dream.baselib.utils

import android.os.Handler
import android.os.Looper

/** The main-looper handler the screens' repeating tasks post to (DispatchTask kind 11 reposts itself on it). */
object DelayedHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
