package com.meltatra.jppfzs.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around grid cells: half of [spacingDp] on every side of each cell. */
class GridSpacingItemDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (spacingDp * view.resources.displayMetrics.density / 2 + 0.5f).toInt()
        outRect.set(half, half, half, half)
    }
}
