package com.dream.baselib.utils

import com.google.gson.Gson

/** The one Gson of the app, made on first use. */
object GsonHolder {
    /**
     * Kotlin's default lazy is synchronized, so threads racing to first use share one Gson.
     */
    val lazyGson: Lazy<Gson> = lazy { Gson() }
}
