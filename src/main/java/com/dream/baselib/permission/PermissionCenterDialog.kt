/*
 * Builds the popup body in code as a centred vertical column holding the message text and two
 * buttons, each of which dismisses the popup before running its callback.
 */
package com.dream.baselib.permission

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView

/** Asks the user to open the permission settings: [msg], "去设置" runs [onAgree], "取消" runs [onCancel]. */
class PermissionCenterDialog(
    context: Context,
    val msg: String,
    val onAgree: () -> Unit,
    val onCancel: (() -> Unit)?
) : BasePopupView(context) {
    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        content.addView(TextView(context).apply { text = msg })
        content.addView(Button(context).apply {
            text = "去设置"
            // Dismiss runs before onAgree, so the popup is already closing even if onAgree throws.
            setOnClickListener { dismiss(); onAgree() }
        })
        content.addView(Button(context).apply {
            text = "取消"
            // onCancel may be null; the button then only dismisses.
            setOnClickListener { dismiss(); onCancel?.invoke() }
        })
        addView(content)
    }
}
