package com.meltatra.jppfzs.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.model.Contents

class EmojiImageAdapter : BaseQuickAdapter<Contents, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<Contents>? = null):super (layoutResId, data) {

    }
    lateinit var activity: Activity

    lateinit var prefix: String
    override fun convert(helper: BaseViewHolder, item: Contents) {
        val iv_emoji = helper.getView<ImageView>(R.id.iv_emoji1)

        val context = activity.applicationContext

        // The image address is the decoded prefix followed by the item's url. It uses activity's
        // application context, so activity and prefix must both be set before the first bind.
        Glide.with(context)
            .load(ReflectNameDecoder.decode(prefix) + item.url).into(iv_emoji)

    }

}
