package com.meltatra.jppfzs.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.bumptech.glide.oOoOu15eoOoOue53u15e_2
import com.bumptech.glide.oOooou11aoOooou44eu11a
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.model.ContentBean

/** Shows one wallpaper of a list full screen (extras "item": ContentBean, "typeId"). */
class DynamicPreviewActivity : AppCompatActivity() {

    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        setContentView(imageView)
        val item = IntentCompat.getParcelableExtra(intent, "item", ContentBean::class.java) ?: return
        val url = ReflectNameDecoder.decode(item.url)
        oOoOu15eoOoOue53u15e_2.O0oO0űO0oO0ƙű("壁纸预览    $url")
        oOooou11aoOooou44eu11a.oOoooĚoOoooюĚ(this).oOoooĚoOoooюĚ(this).`O0oOoųO0oOoৈų`(url).OoOoOƓOoOoOಢƓ(imageView)
    }
}
