package com.dream.common.utils

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

/** View and log helpers of the ad adapters (GromoreAdnManager, HalfScreenAdListener). */
object ViewUtils {
    /** The activity's content view (android.R.id.content). */
    fun getContentView(act: Activity): ViewGroup = act.findViewById(android.R.id.content)

    fun isTestEnvironment(): Boolean = CommonUtils.isTestEnvironment()

    fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

/** The same helpers under the name the feed and reward adapters use. */
object DebugHelper {
    fun isTestEnvironment(): Boolean = CommonUtils.isTestEnvironment()

    fun logDebug(tag: String, msg: String) = ViewUtils.logDebug(tag, msg)

    /** Where a feed ad goes when the caller gave no container: the activity's content view. */
    fun findContainerView(act: Activity): ViewGroup = ViewUtils.getContentView(act)
}
