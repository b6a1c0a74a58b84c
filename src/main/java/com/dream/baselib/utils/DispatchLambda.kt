/*
 * Routes many single-argument callbacks through one Function1, chosen by an integer code. Each
 * instance holds a code in kind and up to two captured values in first and second. invoke casts
 * those values and its argument to the types that branch expects, then does that branch's work.
 * The branches cover several jobs: opening an append stream, one-shot LiveData delivery, starting
 * an image crop, toggling a floating note window, opening emoji screens, loading wallpaper,
 * filtering a sequence, and detaching a cache editor. Apart from the Ref holders they mutate, the
 * branches share no state.
 */
package com.dream.baselib.utils

import com.dream.baselib.R
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dream.baselib.utils.KeyValueStore as SpUtils
import com.meltatra.jppfzs.activity.AlbumCropActivity
import com.meltatra.jppfzs.activity.EmojiDetailsActivity
import com.meltatra.jppfzs.activity.EmojiMoreActivity
import com.meltatra.jppfzs.activity.EmojiMoreClickHandler
import com.meltatra.jppfzs.activity.FloatingNoteActivity
import com.meltatra.jppfzs.adapter.EmojiAdapter
import com.meltatra.jppfzs.adapter.EmojiMoreAdapter
import com.meltatra.jppfzs.databinding.ActivityFloatingNoteBinding
import com.meltatra.jppfzs.fragment.EmojiPackageClickHandler
import com.meltatra.jppfzs.model.Contents
import com.meltatra.jppfzs.model.Packages
import com.meltatra.jppfzs.model.WallpaperBean
import com.meltatra.jppfzs.viewmodel.HomeViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView.CropShape
import com.theartofdev.edmodo.cropper.CropImageView.Guidelines
import com.theartofdev.edmodo.cropper.CropImageView.RequestSizeOptions
import com.theartofdev.edmodo.cropper.CropImageView.ScaleType
import ext.ViewClickUtils
import app.floatwindow.FloatClickAction
import floatnote.FloatNoteController
import app.floatwindow.FloatTouchListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.cache.DiskLruCache

/**
 * One [Function1] shared by several callbacks; [kind] selects the callback and
 * [first] / [second] hold the values it captured.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns the branch's result: a stream for kind 0, a Boolean for kind 7, whatever
     * HomeViewModel.onWallpaperLoaded returns for kind 6, and Unit otherwise. Every cast is
     * unchecked against kind. A DispatchLambda built with a code that does not match its values
     * fails with ClassCastException on the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any code outside 0..7, including negative ones, falls to the else branch, which expects
        // a DiskLruCache and an Editor.
        return when (kind) {
            // Opens the file held in the ObjectRef for appending and wraps it in a buffered stream
            // with an 8024-byte buffer. The caller owns the returned stream and must flush and
            // close it.
            0 -> {
                val ref = first as Ref.ObjectRef<*>
                // These casts only check types. A LogFileWriter that is null, or a non-String
                // argument, throws before the file is opened.
                second as LogFileWriter
                arg as String
                // The Ref is read at call time, so the file is whatever was stored in it last. If
                // it is not a File, or is null, the cast fails.
                val element = ref.element as File
                val stream = FileOutputStream(element, true)
                BufferedOutputStream(stream, 8024)
            }
            1 -> {
                // One-shot delivery for a SingleLiveData and its wrapped observer.
                val data = first as SingleLiveData<*>
                val observer = second as Observer<Any?>
                // compareAndSet swaps the pending flag from true to false atomically. Only the
                // call that performs that swap forwards the value. Later calls are dropped until
                // the flag is set to true again. For example, with pending true and two observers
                // registered, the first observer forwards the value and the second sees false and
                // skips it.
                if (data.pending.compareAndSet(true, false)) {
                    observer.onChanged(arg)
                }
                Unit
            }
            2 -> {
                val activity = first as AlbumCropActivity
                arg as View
                // No image picked means a null imageUri. That takes the toast path instead of
                // launching the cropper.
                val uri = activity.imageUri
                if (uri != null) {
                    // Builds a fixed 360:268 rectangular crop with guidelines on. The initial crop
                    // window has no padding, zoom goes up to 4x, and the image is fitted to
                    // centre.
                    val request = CropRequest()
                    request.source = uri
                    val options = CropImageOptions()
                    request.options = options
                    options.guidelines = Guidelines.ON
                    options.activityTitle = "\u56fe\u7247\u88c1\u526a"
                    options.cropShape = CropShape.RECTANGLE
                    options.aspectRatioX = 360
                    options.aspectRatioY = 268
                    options.fixAspectRatio = true
                    options.initialCropWindowPaddingRatio = 0.0f
                    options.cropMenuCropButtonTitle = "\u5b8c\u6210"
                    options.autoZoomEnabled = true
                    options.maxZoom = 4
                    options.scaleType = ScaleType.FIT_CENTER
                    // outputUri is null, so the output location is left to the cropper library's
                    // own default.
                    options.outputUri = null
                    // RESIZE_INSIDE scales the result to fit within 360 by 268 pixels while
                    // keeping its ratio. Because the ratio is already fixed at 360:268, the output
                    // lands at that size.
                    val sizeOptions = RequestSizeOptions.RESIZE_INSIDE
                    options.outputRequestWidth = 360
                    options.outputRequestHeight = 268
                    options.outputRequestSizeOptions = sizeOptions
                    // validate() throws if the option values conflict. It runs before the intent
                    // is built, so bad options stop the launch instead of reaching
                    // CropImageActivity.
                    options.validate()
                    (request.options as CropImageOptions).validate()
                    val intent = Intent()
                    intent.setClass(activity, CropImageActivity::class.java)
                    // CropImageActivity reads its source and options from this nested bundle under
                    // the library's extra keys.
                    val bundle = Bundle()
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, request.source as Uri?)
                    bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, request.options as CropImageOptions?)
                    intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
                    // The crop result comes back to onActivityResult under this request code, which
                    // must match there.
                    activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
                } else {
                    Toast.makeText(activity, "\u56fe\u7247\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            3 -> {
                // Handles the floating-note button. Only a true argument does anything, and false
                // is ignored. The stored flag isShowTwo decides whether this press opens or closes
                // the note, and it defaults to true when the key has never been written.
                val activity = first as FloatingNoteActivity
                val binding = second as ActivityFloatingNoteBinding
                val enabled = arg as Boolean
                if (enabled) {
                    val controller = FloatNoteController.getInstance(activity)
                    if (SpUtils.getBoolean("isShowTwo", true)) {
                        // The four lines are read before the window is built, so the floating copy
                        // shows the text as it was at this moment.
                        val lineOne = binding.tvOne.text.toString()
                        val lineTwo = binding.tvTwo.text.toString()
                        val lineThree = binding.tvThree.text.toString()
                        val lineFour = binding.tvFour.text.toString()
                        SpUtils.put(false, "isShowTwo")
                        val floatView = controller.mFloatView2
                        // A new window is built only when none exists or the old view is detached.
                        // This keeps a second press from adding a duplicate overlay view while the
                        // first is still on screen.
                        if (floatView == null || !floatView.isAttachedToWindow) {
                            val inflated = LayoutInflater.from(controller.context).inflate(R.layout.float_window_note, null)
                            controller.mFloatView2 = inflated
                            controller.tv_one = inflated.findViewById<TextView>(R.id.tv_one)
                            controller.tv_two = inflated.findViewById<TextView>(R.id.tv_two)
                            controller.tv_three = inflated.findViewById<TextView>(R.id.tv_three)
                            controller.tv_four = inflated.findViewById<TextView>(R.id.tv_four)
                            controller.btnClose2 = inflated.findViewById<ImageView>(R.id.bntClose)
                            controller.tv_one.text = lineOne
                            controller.tv_two.text = lineTwo
                            controller.tv_three.text = lineThree
                            controller.tv_four.text = lineFour
                            ViewClickUtils.setOnClick(controller.btnClose2, FloatClickAction(controller, 1))
                            val params = WindowManager.LayoutParams()
                            // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlays.
                            // Older versions use TYPE_PHONE. Either way, the app needs the
                            // draw-over-apps permission, or addView fails.
                            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
                            // NOT_FOCUSABLE keeps key input with the app underneath.
                            // NOT_TOUCH_MODAL lets touches outside the note reach the windows
                            // behind it.
                            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            params.format = PixelFormat.RGBA_8888
                            params.gravity = Gravity.TOP or Gravity.LEFT
                            // The width and height are raw pixels. The start offset from the
                            // top-left is 20dp by 100dp, converted through controller.dp2px.
                            params.width = 550
                            params.height = 600
                            params.x = controller.dp2px(20.0f)
                            params.y = controller.dp2px(100.0f)
                            controller.mWindowParams2 = params
                            controller.mHandler.sendEmptyMessage(0)
                            // The touch listener is attached before addView, so dragging works
                            // from the first frame. The close button gets a click action bound to
                            // the same controller with code 1.
                            inflated.setOnTouchListener(FloatTouchListener(controller, 1))
                            val manager: ViewManager = controller.windowManager()
                            manager.addView(inflated, controller.mWindowParams2)
                        }
                        binding.bntOk.text = "\u5173\u95ed\u60ac\u6d6e\u4fbf\u7b7e"
                        val noteOne = binding.tvOne.text
                        val noteTwo = binding.tvTwo.text
                        val noteThree = binding.tvThree.text
                        val noteFour = binding.tvFour.text
                        // The four lines are saved as one string joined by hyphens. For example,
                        // lines a, b, c and d become "a-b-c-d". A line that itself contains a
                        // hyphen cannot be split back apart by that separator.
                        SpUtils.put("$noteOne-$noteTwo-$noteThree-$noteFour", "note_text")
                        SpUtils.put(false, "isShowTwo")
                    } else {
                        // Closing path: the window is hidden and the flag is set back to true, so
                        // the next press reopens the note.
                        controller.hideFloatView()
                        binding.bntOk.text = "\u5f00\u542f\u60ac\u6d6e\u4fbf\u7b7e"
                        SpUtils.put(true, "isShowTwo")
                    }
                }
                Unit
            }
            4 -> {
                val adapter = first as EmojiAdapter
                val packages = second as Packages
                arg as View
                // A null listener makes the click do nothing. The listener's fragment must be
                // attached, because requireContext and requireActivity throw otherwise.
                val handler: EmojiPackageClickHandler? = adapter.listener
                if (handler != null) {
                    val fragment: Fragment = handler.fragment
                    val context: Context = fragment.requireContext()
                    val intent = Intent(context, EmojiMoreActivity::class.java)
                    val bundle = Bundle()
                    // EmojiMoreActivity receives the category prefix, the whole Packages object as
                    // a Parcelable, and the package name under these keys.
                    bundle.putString("prefix", handler.category.prefix)
                    bundle.putParcelable("more_list", packages)
                    bundle.putString("name", packages.name)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)
                }
                Unit
            }
            5 -> {
                val adapter = first as EmojiMoreAdapter
                val contents = second as Contents
                arg as View
                // Same pattern as kind 4, one screen deeper. A tapped Contents item opens
                // EmojiDetailsActivity with the prefix taken from the current EmojiMoreActivity.
                val handler: EmojiMoreClickHandler? = adapter.listener
                if (handler != null) {
                    val activity: EmojiMoreActivity = handler.activity
                    val intent = Intent(activity, EmojiDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("prefix", activity.prefix)
                    bundle.putParcelable("image_bean", contents)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                Unit
            }
            // Passes the captured LiveData and view model, along with the loaded wallpaper, to
            // HomeViewModel.onWallpaperLoaded. All three may be null here.
            6 -> HomeViewModel.onWallpaperLoaded(
                first as MutableLiveData<*>?,
                second as HomeViewModel?,
                arg as WallpaperBean?
            )
            7 -> {
                // Sequence.minus(element): drops the first element equal to the removed one, keeps
                // every other.
                val removed = first as Ref.BooleanRef
                // Worked example: removing x from [x, y, x]. The first x finds the flag false and
                // equal to second, so it sets the flag and returns false, which drops it. y
                // returns true. The second x returns true because the flag is already set. The
                // result is [y, x].
                if (!removed.element && arg == second) {
                    removed.element = true
                    false
                } else {
                    true
                }
            }
            else -> {
                // The editor's sink failed: the entry is detached so the cache no longer trusts it.
                val cache = first as DiskLruCache
                // The argument is the IOException from the failed write. It is only type-checked,
                // and the entry is detached whatever its message.
                val editor = second as DiskLruCache.Editor
                arg as IOException
                // The lock is taken on the cache object itself, so the detach does not interleave
                // with other code that synchronizes on the same cache.
                synchronized(cache) {
                    // Editor.detach() is okhttp-internal; its JVM name carries the module suffix.
                    editor.javaClass.getMethod("detach\$okhttp").invoke(editor)
                }
                // Reflection failures surface as exceptions from getMethod or invoke, such as
                // NoSuchMethodException if the internal name changes. They are not caught here.
                Unit
            }
        }
    }
}
