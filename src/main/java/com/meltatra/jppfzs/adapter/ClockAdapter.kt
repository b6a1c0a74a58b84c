/*
 * Binds ClockBean items into item_clock rows, showing each item's image and date text. The
 * selection marker is visible only on the row whose position equals selectedPosition. Row clicks
 * go to ClockItemClick with kind 1, this adapter, the holder and the item. selectedPosition is a
 * public var, so whoever changes it must rebind the affected rows for the marker to move.
 */
package com.meltatra.jppfzs.adapter

import android.view.View
import android.widget.ImageView
import androidx.room.support.ClockItemClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.FloatAlarmActivity
import com.meltatra.jppfzs.model.ClockBean
import app.ui.ext.setDebouncedClickListener

class ClockAdapter() : BaseQuickAdapter<ClockBean, BaseViewHolder>(R.layout.item_clock) {

    lateinit var floatAlarmActivity: FloatAlarmActivity

    // 当前选中项的位置，-1 表示没有选中项
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ClockBean) {
        val iv_isSelected = holder.setImageResource(R.id.iv_clock_top, item.image)
            .setText(R.id.tv_clock_time, item.date)
            .getView<ImageView>(R.id.iv_isSelected)
        // At -1 no position matches, so every marker is GONE; both branches set visibility because
        // recycled rows keep their last state.
        if (selectedPosition == holder.getPosition()) {
            iv_isSelected.visibility = View.VISIBLE
        } else
            iv_isSelected.visibility = View.GONE
        
        holder.itemView.setDebouncedClickListener(
            ClockItemClick(1, this, holder, item)
        )
    }
    
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
