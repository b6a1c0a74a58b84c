package com.meltatra.jppfzs.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** A VideoView measured at [fixedWidth] x [fixedHeight] px when they are set, so the video fills the preview. */
class FixedSizeVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    var fixedWidth: Int = 0
    var fixedHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
