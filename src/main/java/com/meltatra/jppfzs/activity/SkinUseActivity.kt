/*
 * Previews one skin passed in through intent extras and lets the user apply it to the floating
 * window. initExtra must run before initView, because initView picks a preview from skinUrl: a
 * color string, an image URI or jpg/jpeg path, an mp4 video, or a drawable name or numeric id.
 * Tapping tvUsed records the skin through the view model. A video is then applied through
 * applyVideoSkin; anything else is snapshotted from the preview's background into a cached PNG by
 * saveBitmapToCache, which writes the skin keys to the key-value store and points
 * FloatWindowManager at the file. onPause, onResume and onStop carry the video's play state and
 * position across pauses.
 */
package com.meltatra.jppfzs.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.dream.baselib.utils.AppLog as AdLog
import com.bumptech.glide.Glide
import com.dream.baselib.utils.KeyValueStore as SpUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.databinding.ActivitySkinUseBinding
import com.meltatra.jppfzs.viewmodel.SkinUseViewModel
import entity.SkinEntity
import app.floatwindow.FloatWindowManager
import app.ui.ext.hide
import app.ui.ext.setDebouncedClickListener
import app.ui.ext.show
import java.io.File
import java.io.FileOutputStream

class SkinUseActivity : BaseActivity<ActivitySkinUseBinding>() {

    private val viewModel: SkinUseViewModel by viewModels()
    /**
     * Stays DEFAULT_SKIN_ID (0) unless the intent carries "skin_id"; every settings writer stores
     * it under "skin_id".
     */
    private var skinId: Int = DEFAULT_SKIN_ID
    /**
     * Drives tvUsed's visibility; it becomes true once the user taps tvUsed.
     */
    private var isUsed: Boolean = false
    private var skinTitle: String = "皮肤"
    private var skinUrl: String = ""
    /**
     * Set by onPause and read by onResume to decide whether video playback is restored.
     */
    private var wasPlaying = false
    /**
     * Playback position in milliseconds saved in onPause; onResume seeks here once the video is
     * prepared.
     */
    private var videoPosition = 0
    /**
     * Assigned at the start of initView, so the apply methods and saveBitmapToCache only work
     * after initView has run.
     */
    private lateinit var floatWindowManager: FloatWindowManager
    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        floatWindowManager = FloatWindowManager.getInstance(this)
        with(getBinding()) {
            icHead.title.text = skinTitle
            tvName.text = skinTitle
            // The emitted list is ignored; each emission only re-syncs tvUsed with isUsed.
            viewModel.getAllSkin().observe(this@SkinUseActivity) {
                if (isUsed) tvUsed.hide() else tvUsed.show()
            }
            // 判断是否是颜色值
            val isColor = try {
                // parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and a few color names,
                // and throws otherwise: "#3366CC" gives true, "skin_1" gives false.
                Color.parseColor(skinUrl)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            when {
                isColor -> {
                    imgKeyboard.show()
                    imgVideo.hide()
                    // 直接设置是Url字段就是颜色值
                    val color = Color.parseColor(skinUrl)
                    imgKeyboard.setBackgroundColor(color)
                }
                // Color is tested first, so a "#..." value never reaches this branch. The suffix
                // checks are case-sensitive, so "a.JPG" or a plain "x.png" path falls through to
                // the else branch.
                skinUrl.startsWith("content://") || skinUrl.startsWith("file://") || skinUrl.endsWith("jpg")||skinUrl.endsWith("jpeg") -> {
                    // URI类型的皮肤，需要加载图片
                    imgKeyboard.show()
                    imgVideo.hide()
                    // The request is bound to this activity. onLoadCleared nulls the background,
                    // which also makes the tvUsed tap return early.
                    Glide.with(this@SkinUseActivity).load(skinUrl).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            //只显示皮肤，不保存设置
                            imgKeyboard.background = resource
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 清除背景
                            imgKeyboard.background = null
                        }
                    })
                }

                // Like the image branches, this test is case-sensitive, so ".MP4" is not treated
                // as a video.
                skinUrl.endsWith("mp4") -> {
                    // 视频预览
                    imgKeyboard.hide()
                    imgVideo.show()
                    try {
                        // 设置固定大小
                        val screenWidth = resources.displayMetrics.widthPixels
                        val height = resources.getDimensionPixelSize(R.dimen.float_window_height)
                        // Subtracts 56 dp in pixels, rounded. For example, at density 2.75 that is
                        // 154 px, so a 1080 px screen gives 926.
                        val width = screenWidth - (56f * resources.displayMetrics.density + 0.5f).toInt()

                        // 如果需要精确控制，也可以运行时设置
                        imgVideo.fixedWidth = width
                        imgVideo.fixedHeight = height

                        // 强制更新布局
                        imgVideo.requestLayout()
                        val uri = skinUrl.toUri()
                        imgVideo.setVideoURI(uri)
                        imgVideo.start()
                        // Playback is also started once the media is prepared, since start()
                        // before preparation only queues the request.
                        imgVideo.setOnPreparedListener { mp ->
                            mp.start()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    imgKeyboard.show()
                    imgVideo.hide()
                    try {
                        // getIdentifier returns 0 when no drawable has this name, so a numeric
                        // string then gets a second try as a raw resource id.
                        val resId = resources.getIdentifier(skinUrl, "drawable", packageName)
                        if (resId != 0) {
                            // 资源图片
                            imgKeyboard.show()
                            imgVideo.hide()
                            //  此时无法判断是否皮肤设置中的图片，只能显示皮肤，不保存设置
                            imgKeyboard.setBackgroundResource(resId)
                        } else {
                            // parseInt throws NumberFormatException for non-numeric text, which
                            // leaves the preview empty. An unknown numeric id throws from
                            // getDrawable and is swallowed by the outer catch.
                            try {
                                // 可能是drawable资源的名称或者resource id
                                val drawable = AppCompatResources.getDrawable(this@SkinUseActivity, Integer.parseInt(skinUrl))
                                if (drawable != null) {
                                    imgKeyboard.show()
                                    imgVideo.hide()
                                    imgKeyboard.background = drawable
                                }
                            } catch (e: NumberFormatException) {
                                // 既不是颜色值，也不是drawable资源
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    override fun initExtra() {
        // The half-screen ad is requested before any extras are read.
        AdManager.showHalfScreenAd("ad_skin_used_half", this, null)
        isUsed = intent.getBooleanExtra("is_used", false)
        // 如果 key 不存在，会自动用默认值，不会崩溃
        skinTitle = intent.getStringExtra("skin_title") ?: "皮肤"
        // A missing extra becomes the text "null", which is not a color and has no suffix match.
        // It reaches the else branch and normally shows nothing.
        skinUrl = intent.getStringExtra("skin_url").toString()
        if (intent.hasExtra("skin_id")) {
            skinId = intent.getIntExtra("skin_id", DEFAULT_SKIN_ID)
            // The empty observer only keeps the LiveData active so the lookup for skinId runs.
            viewModel.getIdOfSkin(skinId).observe(this) { }
        }
    }
    override fun initAfterLayout() {
    }
    override fun getContentView() = getBinding().root
    override fun initOnStart() {
    }
    override fun bindClickListeners() {
        with(getBinding()) {
            icHead.imgReturn.setDebouncedClickListener {
                this@SkinUseActivity.finish()
            }
            tvUsed.setDebouncedClickListener {
                // An image skin can be used only once its picture has loaded.
                if (!skinUrl.endsWith("mp4") && imgKeyboard.background == null) return@setDebouncedClickListener
                isUsed=true
                tvUsed.hide()
                //只在用户点击确定时保存
                // 保存bitmap设置
                //获取底图
                viewModel.insertSkin(SkinEntity(title = skinTitle, url = skinUrl, isPureColor = intent.getBooleanExtra("is_pure_color", false), isDiy = intent.getBooleanExtra("is_diy", false)))
                // Video skins are handed to applyVideoSkin, because a VideoView frame cannot be
                // read from imgKeyboard's background.
                if (skinUrl.endsWith("mp4")) { applyVideoSkin(); return@setDebouncedClickListener }
                // Renders whatever background the preview holds (color, Glide drawable or
                // resource) at the view's pixel size. Every non-video skin is therefore saved the
                // same way, as a bitmap.
                val bitmap = imgKeyboard.background.toBitmap(imgKeyboard.width, imgKeyboard.height)
                saveBitmapToCache(this@SkinUseActivity, skinUrl, bitmap)
            }
        }
    }
    /**
     * Parses skinUrl, keeps its RGB and forces the alpha to (0.8 × 255).toInt() = 204. For
     * example, "#3366CC" becomes 0xCC3366CC. A parse failure is rethrown as
     * IllegalArgumentException naming the url.
     */
    fun applyColorSkin() {
        try {
            // 解析颜色字符串
            val color = Color.parseColor(skinUrl)
            val alphaColor = Color.argb(
                (0.8f * 255).toInt(), // 80% 透明度
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
            AdLog.info(TAG, "应用纯色皮肤: $skinUrl, 透明度: 80%")
            // 保存皮肤设置
            saveColorSkinSettings(color, alphaColor)
            // 应用到浮窗
            floatWindowManager.setBackgroundColor(alphaColor)
            floatWindowManager.setSkinEnabled(true)
            Toast.makeText(this, "纯色皮肤应用成功", Toast.LENGTH_SHORT).show()
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("颜色格式错误: $skinUrl")
        }
    }
    /**
     * Looks skinUrl up as a drawable name and applies it at alpha 204. When no such name exists,
     * it passes control to applyUriSkin. Any exception becomes a "cannot parse" toast.
     */
    fun applyResourceSkin() {
        try {
            // 尝试解析为资源ID
            val resId = resources.getIdentifier(skinUrl, "drawable", packageName)
            if (resId != 0) {
                val drawable = AppCompatResources.getDrawable(this, resId)
                if (drawable != null) {
                    drawable.alpha = (0.8f * 255).toInt() // 80% 透明度
                    // 保存皮肤设置
                    saveResourceSkinSettings(skinUrl)
                    // 应用到浮窗
                    FloatWindowManager.setBackgroundFromDrawable(floatWindowManager, drawable)
                    floatWindowManager.setSkinEnabled(true)
                    Toast.makeText(this, "资源皮肤应用成功", Toast.LENGTH_SHORT).show()
                }
            } else {
                // 尝试解析为URI
                skinUrl.toUri()
                applyUriSkin()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "无法解析皮肤类型: $skinUrl", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Loads skinUrl asynchronously through Glide, then caches the result as a bitmap and hands the
     * drawable to the floating window. Nothing is stored until the load succeeds.
     */
    fun applyUriSkin() {
        val uri = skinUrl.toUri()
        AdLog.info(TAG, "应用URI皮肤: $uri")
        Glide.with(this).asDrawable().load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.alpha = (0.8f * 255).toInt() // 80% 透明度
                // 保存皮肤设置
                saveBitmapToCache(this@SkinUseActivity, uri.toString(), resource.toBitmap())
                // 应用到浮窗
                FloatWindowManager.setBackgroundFromDrawable(floatWindowManager, resource)
                floatWindowManager.setSkinEnabled(true)
                Toast.makeText(this@SkinUseActivity, "图片皮肤应用成功", Toast.LENGTH_SHORT).show()
            }
            override fun onLoadCleared(placeholder: Drawable?) {
                Toast.makeText(this@SkinUseActivity, "图片皮肤应用失败", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Settings are written before the window is given the video. Any failure is rethrown as
     * IllegalArgumentException carrying the original message.
     */
    fun applyVideoSkin() {
        try {
            AdLog.info(TAG, "应用视频皮肤: $skinUrl")
            // 保存皮肤设置
            saveVideoSkinSettings()
            // 应用到浮窗
            floatWindowManager.setBackgroundVideo(skinUrl)
            floatWindowManager.setSkinEnabled(true)
            Toast.makeText(this, "动态皮肤应用成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            throw IllegalArgumentException("视频皮肤应用失败: ${e.message}")
        }
    }
    /**
     * The save methods share skin_is_enabled, skin_type, skin_alpha_percent, skin_title, skin_url
     * and skin_id; this one adds skin_color and skin_alpha_color. SpUtil.put takes the value first
     * and the key second.
     */
    private fun saveColorSkinSettings(color: Int, alphaColor: Int) {
        SpUtil.put(true, "skin_is_enabled")
        SpUtil.put("color", "skin_type")
        SpUtil.put(color, "skin_color")
        SpUtil.put(alphaColor, "skin_alpha_color")
        SpUtil.put(0.8f, "skin_alpha_percent")
        SpUtil.put(skinTitle, "skin_title")
        SpUtil.put(skinUrl, "skin_url")
        SpUtil.put(skinId,"skin_id")
        AdLog.info(TAG, "保存纯色皮肤设置: color=$color, alphaColor=$alphaColor")
    }
    /**
     * skin_type is "resource" and the drawable name goes under skin_resource.
     */
    private fun saveResourceSkinSettings(resourceId: String) {
        SpUtil.put(true, "skin_is_enabled")
        SpUtil.put("resource", "skin_type")
        SpUtil.put(resourceId, "skin_resource")
        SpUtil.put(0.8f, "skin_alpha_percent")
        SpUtil.put(skinTitle, "skin_title")
        SpUtil.put(skinUrl, "skin_url")
        SpUtil.put(skinId,"skin_id")
        AdLog.info(TAG, "保存资源皮肤设置: resource=$resourceId")
    }
    /**
     * skin_type is "video"; the url is stored under both skin_video_url and skin_url.
     */
    private fun saveVideoSkinSettings() {
        SpUtil.put(true, "skin_is_enabled")
        SpUtil.put("video", "skin_type")
        SpUtil.put(skinUrl, "skin_video_url")
        SpUtil.put(0.8f, "skin_alpha_percent")
        SpUtil.put(skinTitle, "skin_title")
        SpUtil.put(skinUrl, "skin_url")
        SpUtil.put(skinId,"skin_id")
        AdLog.info(TAG, "保存视频皮肤设置: url=$skinUrl")
    }


    companion object {
        // ================== 常量定义 ==================
        const val DEFAULT_SKIN_ID = 0

        // ================== 静态工具方法 ==================
        private fun saveBitmapToCache(activity: SkinUseActivity, skinUrl: String, bitmap: Bitmap) {
            // 1. 保存皮肤配置
            SpUtil.put(true, "skin_is_enabled")
            SpUtil.put("bitmap", "skin_type")
            SpUtil.put(0.8f, "skin_alpha_percent")
            SpUtil.put(activity.skinTitle, "skin_title")
            SpUtil.put(activity.skinUrl, "skin_url")
            SpUtil.put(activity.skinId, "skin_id")
            try {
                // 2. 创建缓存目录
                val cacheDir = File(activity.cacheDir, "skin_cache")
                if (!cacheDir.exists()) {
                    // mkdirs also creates missing parent directories; its result is not checked,
                    // and a failure surfaces when the stream opens.
                    cacheDir.mkdirs()
                }

                // 3. 保存位图到文件
                val cacheFile = File(cacheDir, "current_skin.png")

                // 如果文件已存在，先删除
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }

                // 保存位图
                FileOutputStream(cacheFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }

                // 4. 更新缓存路径
                SpUtil.put(cacheFile.absolutePath, "skin_cache_path")

                // 5. 加载缓存图片到悬浮窗
                activity.floatWindowManager.loadBackgroundImage(cacheFile.absolutePath)

                AdLog.info(activity.TAG, "皮肤图片已缓存到: ${cacheFile.absolutePath}, 文件大小: ${cacheFile.length()} bytes")

            } catch (e: Exception) {
                AdLog.error(activity.TAG, "保存图片缓存失败: ${e.message}", e)
            }
            AdLog.info(activity.TAG,"保存Bitmap皮肤设置: uri=${skinUrl}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 记录视频播放状态
        if (skinUrl.endsWith("mp4")) {
        // The position is kept only while actually playing; otherwise both fields reset, so
        // onResume restarts from 0.
        if (skinUrl.endsWith("mp4") && getBinding().imgVideo.isPlaying) {
            // 保存当前播放位置
            videoPosition = getBinding().imgVideo.currentPosition
            wasPlaying = true
            AdLog.info(TAG, "保存视频状态: position=$videoPosition, isPlaying=true")
        } else {
            wasPlaying = false
            videoPosition = 0
        }
        // 停止播放并释放资源
        try {
            if (skinUrl.endsWith("mp4")) {
                // The listeners are cleared before suspend so that a pending prepare cannot
                // restart playback while paused.
                getBinding().imgVideo.apply {
                    setOnPreparedListener(null)
                    setOnErrorListener(null)
                    setOnCompletionListener(null)
                    if (isPlaying) {
                        stopPlayback()
                    }
                    suspend() // 释放VideoView资源
                }
            }
        } catch (e: Exception) {
            AdLog.error(TAG, "释放视频播放器失败", e)
        }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复视频播放（如果之前是播放状态）
        if (!wasPlaying&&!skinUrl.endsWith("mp4")) {
            return
        }
        // A video that was not playing and whose view is hidden is left alone.
        if (!wasPlaying &&
            getBinding().imgVideo.visibility != View.VISIBLE&&
            skinUrl.endsWith("mp4")) {
            return
        }
        if (skinUrl.endsWith("mp4")) {
            with(getBinding()) {
                imgKeyboard.hide()
                imgVideo.show()
                try {
                    // 重新设置视频URI
                    imgVideo.stopPlayback()
                    // 设置视频尺寸
                    val screenWidth = resources.displayMetrics.widthPixels
                    val height = resources.getDimensionPixelSize(R.dimen.float_window_height)
                    val width =
                        screenWidth - (56f * resources.displayMetrics.density + 0.5f).toInt()

                    // 更新布局参数
                    val layoutParams = imgVideo.layoutParams
                    // Applies the same width as initView: the screen width minus 56 dp in pixels,
                    // with the float_window_height dimension as height.
                    if (layoutParams is ViewGroup.LayoutParams) {
                        layoutParams.width = width
                        layoutParams.height = height
                        imgVideo.layoutParams = layoutParams
                    }

                    val uri = skinUrl.toUri()
                    imgVideo.setVideoURI(uri)
                    // Playback goes on, looped and muted, from where onPause saved it.
                    imgVideo.setOnPreparedListener { mp ->
                        mp.isLooping = true
                        mp.setVolume(0f, 0f) // 静音
                        // videoPosition is 0 when onPause found nothing playing, so playback then
                        // starts from the beginning.
                        imgVideo.seekTo(videoPosition)
                        imgVideo.start()
                    }
                    // Returning true marks the error handled, so VideoView shows no error dialog;
                    // the view simply stays blank.
                    imgVideo.setOnErrorListener { _, _, _ ->

                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    imgVideo.hide()
                    imgKeyboard.show()

                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses before the activity is hidden; onPause has usually already saved the position and
        // suspended the player.
        if (skinUrl.endsWith("mp4")) {
            getBinding().imgVideo.pause()
        }
    }
}
