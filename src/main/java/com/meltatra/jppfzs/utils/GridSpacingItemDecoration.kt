package com.meltatra.jppfzs.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the cells of a grid: half the gap on each side of every cell. */
class GridSpacingItemDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (spacingDp * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
