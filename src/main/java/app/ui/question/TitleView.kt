/*
 * Builds a toolbar in code: a back arrow at the start edge that finishes the hosting activity, and
 * a title centred across the bar's full width. setTitle and getTitle write and read the title's
 * text.
 */
package app.ui.question

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The screens' toolbar: a back arrow that finishes the activity and a centred title. */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val backView: TextView = TextView(context).apply {
        text = "\u2190"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        setTextColor(Color.parseColor("#333333"))
        gravity = Gravity.CENTER
        setPadding(32, 0, 32, 0)
        // The activity is looked up on each click, and when the context wraps none, the click does
        // nothing.
        setOnClickListener { findActivity()?.finish() }
    }

    val titleView: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(Color.parseColor("#333333"))
        gravity = Gravity.CENTER
    }

    init {
        // FrameLayout lays both children over the whole width, so the title is centred on the full
        // bar, not beside the arrow, and a long title can overlap the arrow.
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun getTitle(): CharSequence = titleView.text

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Unwraps each ContextWrapper's base until an Activity turns up; a context that is not a
        // wrapper ends the walk with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
