/*
 * Shows colour swatches from PureColorEntry items, marking only the row whose layout position
 * equals selectedPosition. selectedPosition starts at 0, so the first row is marked by default.
 * Row clicks go to ColorItemClick with this adapter, the position read at bind time and the item.
 */
package com.meltatra.jppfzs.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.model.PureColorEntry
import listener.ColorItemClick

class PureColorAdapter : BaseQuickAdapter<PureColorEntry,BaseViewHolder>(R.layout.item_pure_color) {

    //这个为选中颜色的ColorItem的callback
    var onColorSelected: ((PureColorEntry, Int) -> Unit)? = null

    //这个为选中颜色的位置
    var selectedPosition: Int =0

    override fun convert(helper: BaseViewHolder, item: PureColorEntry) {
        val position = helper.layoutPosition
        // 填充颜色图片
        helper.getView<ImageView>(R.id.cvColorImg)?.setImageResource(item.colorImg)
        // 设置选中状态（隐藏/显示选中图标）
        helper.getView<ImageView>(R.id.iv_indicator)?.visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE

        // 设置点击事件
        helper.itemView.setOnClickListener(ColorItemClick(this , position , item ))
    }
}
