/*
 * Reacts to each observed value by kind, and casts the held activity to the screen that kind
 * expects, so a mismatched pairing throws ClassCastException. Kinds 0 and 1 wait for one exact
 * string, then relabel the OK button and store true under "isShowTwo". Other kinds read the value
 * as a number to choose a navigation destination.
 */
package com.meltatra.jppfzs.activity

import androidx.lifecycle.Observer
import com.dream.baselib.utils.KeyValueStore as SpHelper
import com.dream.baselib.base.BaseActivity
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.splash.HomeActivity

// kind 0 and 1 update the float screens' button, any other kind navigates the home screen
class ActivityStateObserver(
    val activity: BaseActivity<*>,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val floatAlarmActivity = activity as FloatAlarmActivity
                // Any other string, or null, leaves the button and the stored flag untouched.
                val string = t as String?
                if (string == "win1") {
                    floatAlarmActivity.binding.bntOk.text =
                        "开启悬浮时钟"
                    SpHelper.putBoolean(true, "isShowTwo")
                }
            }

            1 -> {
                val floatingNoteActivity = activity as FloatingNoteActivity
                val string = t as String?
                if (string == "win2") {
                    floatingNoteActivity.binding.bntOk.text =
                        "开启悬浮便签"
                    SpHelper.putBoolean(true, "isShowTwo")
                }
            }

            else -> {
                val activity = activity as HomeActivity
                // A null value gives null and no navigation; an Int 3, for example, becomes "3",
                // then 3, which selects goWebHome.
                val num = t?.toString()?.toInt()
                if (num != null && num == 2) {
                    activity.navController?.navigate(R.id.goFloatMain)
                } else if (num != null && num == 3) {
                    activity.navController?.navigate(R.id.goWebHome)
                }
            }
        }
    }
}
