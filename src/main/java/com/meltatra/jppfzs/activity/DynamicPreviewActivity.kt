/*
 * Builds a full-screen ImageView in code, decodes the passed item's url with ReflectNameDecoder,
 * logs it and lets Glide load it.
 */
package com.meltatra.jppfzs.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.dream.baselib.utils.AppLog
import com.bumptech.glide.Glide
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.model.ContentBean

/** Shows one wallpaper of a list full screen (extras "item": ContentBean, "typeId"). */
class DynamicPreviewActivity : AppCompatActivity() {

    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        setContentView(imageView)
        // Without an "item" extra the screen stays blank; the "typeId" extra is not read here.
        val item = IntentCompat.getParcelableExtra(intent, "item", ContentBean::class.java) ?: return
        val url = ReflectNameDecoder.decode(item.url)
        AppLog.debug("壁纸预览    $url")
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(url).into(imageView)
    }
}
