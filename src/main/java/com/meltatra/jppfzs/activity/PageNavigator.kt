/*
 * Starts the given activity class from the calling activity with an explicit intent.
 */
package com.meltatra.jppfzs.activity

import android.app.Activity
import android.content.Intent

/** Opens a full-screen page. */
object PageNavigator {
    fun navigateTo(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
    }
}
