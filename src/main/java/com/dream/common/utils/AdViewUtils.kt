package com.dream.common.utils

import android.app.Activity
import android.view.ViewGroup

/** The ad adapters' view helper (GromoreAdnManager, DelayedSplashTask); its log calls are LogHelper's. */
object ViewUtils {
    /** The activity's content view (android.R.id.content). */
    fun getContentView(act: Activity): ViewGroup = act.findViewById(android.R.id.content)

    /**
     * Both helpers answer exactly as LogHelper does.
     */
    fun isTestEnvironment(): Boolean = LogHelper.isTestEnvironment()

    fun logDebug(tag: String, msg: String) = LogHelper.logDebug(tag, msg)
}
