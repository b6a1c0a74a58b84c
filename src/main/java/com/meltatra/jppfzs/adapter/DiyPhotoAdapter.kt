/*
 * Binds PhotoBean items into item_diy_icon rows, putting each item's photo drawable resource into
 * the iv_thumb view; no click handling is set here.
 */
package com.meltatra.jppfzs.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.model.PhotoBean

class DiyPhotoAdapter : BaseQuickAdapter<PhotoBean,BaseViewHolder>(R.layout.item_diy_icon) {
    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val iv_thumb = holder.getView<ImageView>(R.id.iv_thumb)
        iv_thumb.setImageResource(item.photo)
    }
}
