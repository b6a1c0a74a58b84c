/*
 * Styles TabLayout tabs by selection state. Selected and reselected tabs get the selected
 * background and white text, while unselected tabs lose their background and get #333333 text.
 * Only direct TextView children of each tab view are recolored, so text nested deeper keeps its
 * color.
 */
package com.meltatra.jppfzs.fragment

import android.graphics.Color
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.meltatra.jppfzs.R

internal class TabSelectionColorListener : TabLayout.OnTabSelectedListener{
    /**
     * Reselection repeats the selection styling, so the tab keeps the same look after it is tapped
     * again.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.view.setBackgroundResource(R.drawable.home_bottom_nav_selected_bg)

        // 遍历所有子视图，更新文本颜色
        for (i in 0 until tab.view.childCount) {
            val child = tab.view.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.setBackgroundResource(R.drawable.home_bottom_nav_selected_bg)

        // 遍历所有子视图，更新文本颜色
        for (i in 0 until tab.view.childCount) {
            val child = tab.view.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Setting the background to null removes the selected drawable entirely instead of
        // swapping in another one.
        tab.view.background = null
        // 遍历所有子视图，更新文本颜色
        for (i in 0 until tab.view.childCount) {
            val child = tab.view.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
