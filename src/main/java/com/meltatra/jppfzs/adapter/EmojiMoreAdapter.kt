/*
 * Shows emoji contents as images that Glide loads from the decoded prefix joined to each item's
 * url. Every item tap goes to DispatchLambda with kind 5, this adapter and the item. activity and
 * prefix must be set before the first bind, since convert reads both. listener returns
 * clickHandler once it is set and null before, so reading it never throws.
 */
package com.meltatra.jppfzs.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.DispatchLambda
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.EmojiMoreClickHandler
import com.meltatra.jppfzs.model.Contents
import app.ui.ext.setDebouncedClickListener

class EmojiMoreAdapter(
    layoutResId: Int,
    data: MutableList<Contents>? = null,
) : BaseQuickAdapter<Contents, BaseViewHolder>(layoutResId, data) {

    lateinit var clickHandler: EmojiMoreClickHandler

    lateinit var prefix: String

    /** The item click handler (DispatchLambda kind 5): the one set as clickHandler. */
    val listener: EmojiMoreClickHandler?
        get() = if (::clickHandler.isInitialized) clickHandler else null
    lateinit var activity: Activity

    override fun convert(holder: BaseViewHolder, item: Contents) {
        val ivAni = holder.getView<ImageView>(R.id.iv_emoji1)

        // Using the application context ties each Glide request to the app's lifetime rather than
        // the activity's.
        val applicationContext = activity.applicationContext
        Glide.with(applicationContext)
            .load(ReflectNameDecoder.decode(prefix) + item.url).into(ivAni)

        holder.itemView.setDebouncedClickListener(
            DispatchLambda(5, this, item)::invoke
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
