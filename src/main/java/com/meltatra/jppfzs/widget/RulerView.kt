package com.meltatra.jppfzs.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A ruler drawn to scale along the screen's left edge: a tick every millimetre, longer ticks every
 * 5 mm and a number every centimetre (display metrics give pixels per millimetre).
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Pixels in one millimetre on this display. */
    val pxPerMm: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, resources.displayMetrics)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = resources.displayMetrics.density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    /** Whole millimetres that fit in the view's height. */
    fun millimetres(): Int = if (pxPerMm > 0) (height / pxPerMm).toInt() else 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The range is inclusive, so a tick is drawn at 0 and at the last whole millimetre. A view
        // of height 0 still draws the zero tick.
        for (mm in 0..millimetres()) {
            val y = mm * pxPerMm
            val length = when {
                // Centimetres are tested first, because every multiple of 10 is also a multiple of
                // 5.
                mm % 10 == 0 -> 6 * pxPerMm
                mm % 5 == 0 -> 4.5f * pxPerMm
                else -> 3 * pxPerMm
            }
            canvas.drawLine(0f, y, length, y, linePaint)
            if (mm % 10 == 0 && mm > 0) {
                // Labels are in centimetres and skip 0. Adding a third of the text size to the
                // baseline lowers the number to sit about level with its tick.
                canvas.drawText((mm / 10).toString(), length + 2 * pxPerMm, y + textPaint.textSize / 3, textPaint)
            }
        }
    }
}
