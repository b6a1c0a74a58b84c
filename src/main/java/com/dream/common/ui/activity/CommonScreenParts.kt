package com.dream.common.ui.activity

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.AppUtils.Companion.getVersionName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parts of WebActivity, SdkListActivity and UninstallRetainActivity kept outside their classes.

/** Exposed to the page's JavaScript as `Android`. */
class AndroidBridge {
    /**
     * A plain field for app code; page script reads it only through isEnabled.
     */
    @JvmField
    var enabled: Boolean = false

    @JavascriptInterface
    fun isEnabled(): Boolean = enabled

    @JavascriptInterface
    fun close() {}
}

/** A one-line description of the context for the log. */
fun AppUtils.Companion.getContextInfo(context: Context): String =
    "${context.javaClass.simpleName} ${context.packageName} v${context.getVersionName()} sdk ${Build.VERSION.SDK_INT}"

/** The third-party SDKs the app uses, shown in the SDK list screen. */
suspend fun SdkListActivity.loadSdkList() {
    // Each SDK becomes a name line and a purpose line, with a blank line between entries.
    val text = SDK_LIST.joinToString("\n\n") { (name, purpose) -> "$name\n$purpose" }
    // View writes must happen on the main thread; the caller may run this from any dispatcher.
    withContext(Dispatchers.Main) {
        binding.layoutToolbar.setTitle("第三方SDK列表")
        binding.content.text = text
    }
}

private val SDK_LIST = listOf(
    "穿山甲 / GroMore SDK" to "用途：广告展示与收益统计",
    "优量汇 SDK" to "用途：广告展示",
    "快手联盟 SDK" to "用途：广告展示",
    "友盟 SDK" to "用途：应用统计",
    "腾讯云 COS SDK" to "用途：日志上传",
)

/** The retain screen's reasons start unticked. */
suspend fun UninstallRetainActivity.loadRetainData() {
    withContext(Dispatchers.Main) {
        // Only the boxes are reset; row and text styling is left to updateReasonState.
        listOf(binding.cbReason1, binding.cbReason2, binding.cbReason3, binding.cbReason4).forEach { it.isChecked = false }
    }
}

/** kind 0: submit (only with a reason ticked), 1: close. Both finish the screen. */
class RetainClickListener(private val activity: UninstallRetainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Submit with no reason ticked does nothing; any other kind finishes the screen.
        if (kind == 0 && !activity.isAnyReasonChecked()) return
        activity.finish()
    }
}

/** kind 0: the row was clicked (toggles the box), 1: the box itself was clicked (already toggled). */
class ReasonClickListener(
    private val checkBox: CheckBox,
    private val item: RelativeLayout,
    private val textView: TextView,
    private val activity: UninstallRetainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // On a row click the box has not changed yet, so the new state is the inverse; on a box
        // click Android has already toggled it.
        val checked = if (kind == 0) !checkBox.isChecked else checkBox.isChecked
        UninstallRetainActivity.updateReasonState(item, checkBox, textView, activity, checked)
    }
}
