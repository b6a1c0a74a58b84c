/*
 * Shows keyboard wallpaper thumbnails. Each item's url is decoded, parsed as a Uri and loaded by
 * Glide into a PreviewImageTarget that wraps the row's iv_skin_thumb view with argument 1.
 */
package com.meltatra.jppfzs.adapter

import android.net.Uri
import android.widget.ImageView
import com.dream.baselib.utils.AppLog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.PreviewImageTarget
import com.meltatra.jppfzs.model.ContentBean

class KeyboardWallAdapter : BaseQuickAdapter<ContentBean,BaseViewHolder>(R.layout.item_keyboard_wall) {
    override fun convert(helper: BaseViewHolder, item: ContentBean) {
        val view = helper.getView<ImageView>(R.id.iv_skin_thumb)

        // Any exception while decoding, parsing or starting the request is only logged, and the
        // image view is left unchanged.
        try {
            val url = Uri.parse(ReflectNameDecoder.decode(item.url))

            val context = this.context
            val requestBuilder = Glide.with(context).load(url)
            requestBuilder.into(PreviewImageTarget(view, 1))
        } catch (e: java.lang.Exception) {
            AppLog.debug("预览图片加载失败: " + e.message)
        }
    }
}
