/*
 * Acts as a callback for the floating note screen, chosen by kind: kind 0 asks for the system
 * overlay permission, and any other kind finishes the activity. Each permission answer goes to a
 * new DispatchLambda built with 3, the activity and its binding.
 */
package com.meltatra.jppfzs.activity

import android.view.View
import com.dream.baselib.utils.DialogHolder
import com.dream.baselib.utils.DispatchLambda

// kind 0 asks for the permission, any other kind closes the screen
class FloatingNoteClickHandler(
    val activity: FloatingNoteActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(tag: Any?): Any {
        when (kind) {
            0 -> {
                val view = tag as View
                val code = FloatingNoteActivity.requestCode
                val binding = activity.binding
                DialogHolder.requestSystemAlertWindow(
                    activity,
                    { DispatchLambda(3, activity, binding)(it) }
                )
            }

            else -> {
                val view = tag as View
                val code = FloatingNoteActivity.requestCode
                activity.finish()
            }
        }
        return Unit
    }
}
