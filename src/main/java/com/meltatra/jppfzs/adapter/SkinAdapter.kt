package com.meltatra.jppfzs.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meltatra.jppfzs.R
import adlog.AdLogger
import skin.SkinLoadListener
import entity.SkinEntity

//皮肤适配器
class SkinAdapter : BaseQuickAdapter<SkinEntity,BaseViewHolder>(R.layout.item_skin_buttom){
    /**
     * Holds adapter positions rather than items; while editMode is on, convert compares each row's
     * bindingAdapterPosition against this set.
     */
    var selectedPositions = mutableSetOf<Int>() // 被选中的position
    /**
     * When false, every row hides its footer and no selection is shown; a change affects only rows
     * bound afterwards.
     */
    var editMode = false // 编辑模式
    /** The selection as MySkinActivity's item click hands it over (the same set as [selectedPositions]). */
    var selectedSet: Set<Int>
        get() = selectedPositions
        set(value) { selectedPositions = value.toMutableSet() }
    /**
     * Chooses how to show item.url from its form, checked in this order: a value starting with #
     * is a colour; a content or file URI, or a path ending in .jpg, .jpeg, .mp4 or .png, goes to
     * Glide; a value that parses as an Int is a resource id; anything else is looked up as a
     * drawable name. For example "#FF0000" becomes a red ColorDrawable background, and "123" takes
     * the resource-id branch.
     */
    override fun convert(helper: BaseViewHolder, item: SkinEntity) {
        val ivSkinThumb = helper.getView<ImageView>(R.id.iv_skin_thumb)
        val flFooter = helper.getView<RelativeLayout>(R.id.fl_footer)
        val ishot = helper.getView<ImageView>(R.id.ishot)

        if (editMode){
            flFooter.visibility = View.VISIBLE
            val position = helper.bindingAdapterPosition
            if (selectedPositions.contains(position)){
                ishot.setImageResource(R.drawable.ic_selected)
            }else{
                ishot.setImageResource(R.drawable.ic_unselected)
                flFooter.setBackgroundResource(R.drawable.shape_skin_unselected_bg)
            }
        }else{
            flFooter.visibility = View.GONE
        }
        // 先清空
        ivSkinThumb.setImageDrawable(null)
        ivSkinThumb.background = null
        try {
            val value = item.url?:""

            if (value.startsWith("#")) { // ==是颜色==
                try {

                    // parseColor throws IllegalArgumentException for an unknown colour string; it
                    // is swallowed, so the thumbnail stays cleared.
                    val color = Color.parseColor(value)

                    ivSkinThumb.setBackground(ColorDrawable(color))
                } catch (e: IllegalArgumentException) {
                }
            } else if (value.startsWith("content://") ||
                value.startsWith("file://") ||
                value.endsWith(".jpg") || value.endsWith(".jpeg") || value.endsWith(".mp4") || value.endsWith(
                    ".png"
                )
            ) { // ==是图片路径==

                    val context = this.context
                    // The request uses the adapter's context, and its listener is built by
                    // AdLogger around a SkinLoadListener.
                    Glide.with(context).load(value)
                        .listener(AdLogger().listener(SkinLoadListener())).into(ivSkinThumb)

            } else if (value.toIntOrNull() != null) { // ==是资源 ID==
                try {
                    // toIntOrNull already succeeded in the branch test, so toInt cannot throw
                    // here.
                    val resId: Int = value.toInt()
                    val drawable: Drawable? =
                        AppCompatResources.getDrawable(context, resId)
                    // If getDrawable returns null, the thumbnail keeps the cleared background.
                    if (drawable != null) {
                        ivSkinThumb.setBackground(drawable)
                    }
                } catch (e: NumberFormatException) {
                }
            } else { // ==可能是 drawable 名字==
                val context: Context = this.context
                val resId: Int = context.getResources().getIdentifier(
                    value, "drawable", context.getPackageName()
                )
                // getIdentifier returns 0 when this package has no drawable by that name, so
                // unknown names leave the thumbnail blank.
                if (resId != 0) {
                    ivSkinThumb.setImageResource(resId)
                }
            }
        } catch (e: java.lang.Exception) {
        }

    }
}
