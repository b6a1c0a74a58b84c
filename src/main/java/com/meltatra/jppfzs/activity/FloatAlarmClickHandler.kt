/*
 * Acts as a callback chosen by kind: kind 0 requests the overlay permission, kind 1 finishes the
 * screen, and other kinds take the answer. Kind 0 passes a kind 2 instance as the answer handler.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import com.dream.baselib.utils.DialogHolder

// kind 0 asks for the permission, 1 closes the screen, any other kind receives the permission result
class FloatAlarmClickHandler(val activity: FloatAlarmActivity, val kind: Int) :
    (Any?) -> Any {
    override fun invoke(tag: Any?): Any {
        when (kind) {
            0 -> {
                val view = tag as View
                val code = FloatAlarmActivity.requestCode
                val lambda = FloatAlarmClickHandler(activity, 2)
                DialogHolder.requestSystemAlertWindow(activity, { lambda(it) })
            }

            1 -> {
                val view = tag as View
                val code = FloatAlarmActivity.requestCode
                activity.finish()
            }

            else -> {
                // The answer must be a Boolean; when granted, the current floatEnabled value is
                // applied again, and a denial changes nothing.
                val granted = tag as Boolean
                if (granted) {
                    activity.setFloatEnabled(activity.floatEnabled)
                } else {
                    val code = FloatAlarmActivity.requestCode
                }
            }
        }
        return Unit
    }
}
