/*
 * Shows the keyboard skin in an overlay window at the bottom of the screen, sized to the keyboard
 * height. The skin is a colour, an image or a looping muted video. One process-wide instance, made
 * from the application context, holds the skin state and the window's views. The setters record
 * the skin and call refreshContent. That call changes views only after show() has created them, so
 * a skin set while hidden is drawn on the next show. hide() removes the window and drops the
 * views.
 */
package app.floatwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.content.res.AppCompatResources
import com.dream.baselib.utils.KeyValueStore as SpUtil
import com.dream.baselib.utils.AppLog as AdLog
import com.meltatra.jppfzs.R

/**
 * The keyboard skin window: a colour, an image or a video shown in a TYPE_APPLICATION_OVERLAY
 * window over the soft keyboard. SkinUseActivity sets the skin, the accessibility service shows it
 * while the keyboard is open, KeyboardInputActivity tells it the keyboard height.
 */
class FloatWindowManager private constructor(context: Context) {

    private val appContext: Context = context.applicationContext
    private val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** True while a video plays in the window; PlayerErrorListener clears it. */
    @JvmField
    var showOverlay: Boolean = false

    /** The video of a video skin; PlayerErrorListener clears it. */
    @JvmField
    var videoPath: String? = null

    /**
     * Changed only by setSkinEnabled and restoreSkin; show() returns while it is false.
     */
    var skinEnabled: Boolean = false
        private set

    /** The skin's picture (colour or image); null for a video skin. */
    var background: Drawable? = null
        private set

    /**
     * In px; 0 means unknown, and windowHeight then uses the float_window_height dimension.
     */
    var keyboardHeight: Int = 0
        private set

    /**
     * Set by createView just before the window is added and cleared by hide; isShowing reads it.
     */
    private var rootView: FrameLayout? = null
    private var imageView: ImageView? = null
    private var videoView: VideoView? = null
    private var params: WindowManager.LayoutParams? = null

    fun isShowing(): Boolean = rootView != null

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    /** Resizes a shown window to the last keyboard height. */
    fun updateWindowHeight() {
        // Does nothing until show() has created the window.
        val root = rootView ?: return
        val lp = params ?: return
        lp.height = windowHeight()
        windowManager.updateViewLayout(root, lp)
    }

    fun setBackgroundColor(color: Int) {
        // Clearing the video fields makes refreshContent stop any video and show the image view.
        showOverlay = false
        videoPath = null
        background = ColorDrawable(color)
        refreshContent()
    }

    fun setBackgroundDrawable(drawable: Drawable) {
        showOverlay = false
        videoPath = null
        background = drawable
        refreshContent()
    }

    fun loadBackgroundImage(path: String) {
        val bitmap = BitmapFactory.decodeFile(path)
        // A file that cannot be decoded is only logged; the current skin stays.
        if (bitmap == null) {
            AdLog.error(TAG, "无法读取皮肤图片: $path")
            return
        }
        setBackgroundDrawable(BitmapDrawable(appContext.resources, bitmap))
    }

    fun setBackgroundVideo(path: String) {
        // refreshContent plays the video only while both showOverlay and videoPath are set.
        background = null
        videoPath = path
        showOverlay = true
        refreshContent()
    }

    /** Turns the skin on or off; off also closes a shown window. */
    fun setSkinEnabled(enabled: Boolean) {
        skinEnabled = enabled
        // Enabling does not open the window; that waits for show().
        if (!enabled) hide()
    }

    /** Shows the skin over a keyboard of [height] px; needs the overlay permission. */
    fun show(height: Int = keyboardHeight) {
        // A height of 0 or less keeps the last one, e.g. show(0) after show(800) still uses 800.
        if (height > 0) keyboardHeight = height
        // Loads a stored skin when none is enabled in this process; skinEnabled becomes true only
        // for a known stored type.
        if (!skinEnabled) restoreSkin()
        // Without the overlay permission the window is never added and the call returns.
        if (!skinEnabled || !Settings.canDrawOverlays(appContext)) return
        // The first show builds the views and adds the window; a later show only resizes it.
        if (rootView == null) {
            createView()
            windowManager.addView(rootView, params)
        } else {
            updateWindowHeight()
        }
        refreshContent()
    }

    fun hide() {
        val root = rootView ?: return
        videoView?.stopPlayback()
        try {
            // removeView throws IllegalArgumentException for a view the manager doesn't hold. The
            // fields are cleared either way, so the next show builds a fresh window.
            windowManager.removeView(root)
        } catch (e: IllegalArgumentException) {
            AdLog.error(TAG, "移除悬浮窗失败: ${e.message}")
        }
        rootView = null
        imageView = null
        videoView = null
        params = null
    }

    /** Reads the skin SkinUseActivity stored (the skin_* keys) when none was set in this process. */
    fun restoreSkin() {
        if (!SpUtil.getBoolean("skin_is_enabled", false)) return
        // An unknown or empty skin_type returns without enabling the skin.
        when (SpUtil.getString("skin_type", "")) {
            "color" -> setBackgroundColor(SpUtil.mmkv.decodeInt("skin_alpha_color", 0))
            "video" -> setBackgroundVideo(SpUtil.getString("skin_video_url", "") ?: "")
            "resource" -> {
                val name = SpUtil.getString("skin_resource", "")
                // getIdentifier gives 0 for an unknown name; then no drawable is set and the old
                // background stays.
                val resId = appContext.resources.getIdentifier(name, "drawable", appContext.packageName)
                val drawable = if (resId != 0) AppCompatResources.getDrawable(appContext, resId) else null
                if (drawable != null) setBackgroundDrawable(drawable)
            }
            "bitmap" -> loadBackgroundImage(SpUtil.getString("skin_cache_path", "") ?: "")
            else -> return
        }
        // Reached for every known type, also when the image or resource could not be loaded.
        skinEnabled = true
    }

    /**
     * E.g. keyboardHeight 800 gives 800, and 0 gives the dimension in px.
     */
    private fun windowHeight(): Int =
        if (keyboardHeight > 0) keyboardHeight
        else appContext.resources.getDimensionPixelSize(R.dimen.float_window_height)

    @SuppressLint("ClickableViewAccessibility")
    private fun createView() {
        val root = FrameLayout(appContext)
        val image = ImageView(appContext).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val video = VideoView(appContext)
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The video view is added last so it lies on top; refreshContent makes only one of the two
        // visible.
        root.addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        rootView = root
        imageView = image
        videoView = video
        // Gravity BOTTOM with the keyboard's height places the window over the keyboard area.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            windowHeight(),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            // The skin lies over the keyboard without taking its touches.
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM }
    }

    private fun refreshContent() {
        // Before show() there are no views, so the skin fields are only kept for later.
        val image = imageView ?: return
        val video = videoView ?: return
        val path = videoPath
        if (showOverlay && path != null) {
            image.visibility = View.GONE
            video.visibility = View.VISIBLE
            video.setOnErrorListener(PlayerErrorListener(this))
            video.setOnPreparedListener { mp ->
                mp.isLooping = true
                mp.setVolume(0f, 0f)
            }
            video.setVideoURI(Uri.parse(path))
            video.start()
        } else {
            // A null background leaves the image view empty.
            video.stopPlayback()
            video.visibility = View.GONE
            image.visibility = View.VISIBLE
            image.setImageDrawable(background)
        }
    }

    companion object {
        private const val TAG = "FloatWindowManager"

        @Volatile
        private var instance: FloatWindowManager? = null

        @JvmStatic
        fun getInstance(context: Context): FloatWindowManager =
            instance ?: synchronized(this) {
                // Only the first caller's context is used, as its application context; later
                // contexts are ignored.
                instance ?: FloatWindowManager(context).also { instance = it }
            }

        @JvmStatic
        fun setBackgroundFromDrawable(manager: FloatWindowManager, drawable: Drawable) {
            manager.setBackgroundDrawable(drawable)
        }
    }
}
