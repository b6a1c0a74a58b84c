/*
 * Dispatches three kinds of callback for the contact-us screen, chosen by the action code fixed at
 * construction. Code 0 handles a submit-button click: it validates the form and launches
 * submitFeedback in the activity's lifecycle scope. Code 1 closes the activity and shows a success
 * toast, and any other code shows the received error text.
 */
package com.dream.common.ui.activity

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.utils.AppLog
import kotlinx.coroutines.launch

class ContactUsFeedbackCallback(
    private val activity: ContactUsActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> { // View -> Unit : 提交按钮点击事件
                // value must match the role's type; any other type throws ClassCastException.
                val btnSubmit = value as View
                val binding = activity.binding
                val feedback = binding.etFeedback.text.toString().trim()
                val phone = binding.etPhone.text.toString().trim()
                when {
                    feedback.isEmpty() -> AppLog.showToast(activity, Toast.LENGTH_LONG, "请输入您的反馈内容")
                    // Trimmed feedback of 1 to 5 characters is rejected here, so only 6 or more
                    // pass; for example "hello" (5) shows this toast and "hello!" (6) is
                    // submitted.
                    feedback.length < 6 -> AppLog.showToast(activity, Toast.LENGTH_LONG, "至少输入五个字")
                    else -> activity.lifecycleScope.launch { activity.submitFeedback(feedback, phone) }
                }
            }
            1 -> { // Boolean -> Unit : 提交结果回调
                val success = value as Boolean
                activity.finish()
                AppLog.showToast(activity, Toast.LENGTH_LONG, "反馈提交成功，我们会尽快处理！")
            }
            else -> { // String -> Unit : 提交错误回调
                val error = value as String
                AppLog.showToast(activity, Toast.LENGTH_LONG, "提交失败: $error")
            }
        }
    }
}
