/*
 * Shows emoji packages as rows, each with the package name, a nested four-column grid previewing
 * at most the first four of its contents, and a more button. Each bind builds a new
 * EmojiImageAdapter for the grid, handing it mContext cast to Activity and this adapter's prefix.
 * For that reason mContext and prefix must be set before the first bind, and mContext must be an
 * Activity. Taps on the more button go to DispatchLambda with kind 4, this adapter and the row's
 * package.
 */
package com.meltatra.jppfzs.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.DispatchLambda
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.fragment.EmojiFragment2
import com.meltatra.jppfzs.fragment.EmojiPackageClickHandler
import com.meltatra.jppfzs.model.Packages
import com.meltatra.jppfzs.utils.GridSpacingItemDecoration
import app.ui.ext.setDebouncedClickListener

class EmojiAdapter : BaseQuickAdapter<Packages, BaseViewHolder> {
    lateinit var emojiFragment: EmojiFragment2

    lateinit var mContext: Context

    lateinit var prefix: String

    /** The "more" click handler (DispatchLambda kind 4); none: the click is ignored. */
    var listener: EmojiPackageClickHandler? = null

    constructor(
        layoutResId: Int,
        data: MutableList<Packages>? = null,
    ):super (layoutResId, data) {

    }

    override fun convert(holder: BaseViewHolder, item: Packages) {
        val rv_contents = holder.setText(R.id.tv_package_name, item.name)
            .getView<RecyclerView>(R.id.rv_contents)

        // Throws ClassCastException if mContext was set to a context that is not an Activity.
        val  emojiPreviewActivity =    mContext as Activity

        val emojiContentAdapter = EmojiImageAdapter(R.layout.item_emoji_content)
        emojiContentAdapter.activity = emojiPreviewActivity
        emojiContentAdapter.prefix = prefix
        val manager = GridLayoutManager(mContext,4)

        rv_contents.layoutManager = manager
        // A recycled row already has its spacing.
        if (rv_contents.itemDecorationCount == 0) rv_contents.addItemDecoration(GridSpacingItemDecoration())
        rv_contents.adapter = emojiContentAdapter

        //只预览前4个emoji表情
        emojiContentAdapter.setList(item.contents.take(4))

        holder.getView<View>(R.id.iv_more).setDebouncedClickListener(
            DispatchLambda(4, this, item)::invoke
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
