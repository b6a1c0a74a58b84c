/*
 * Turns a bundled drawable into a JPEG under filesDir/diy, then opens SkinUseActivity on that file
 * as a DIY skin. The file work runs on the caller's dispatcher, and only startActivity moves to
 * Dispatchers.Main. Context and activity are read from the fragment late, so a detached fragment
 * ends the task quietly.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import com.dream.baselib.utils.LaunchTask
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dream.baselib.utils.AppLog as AdLog
import com.meltatra.jppfzs.activity.SkinUseActivity
import com.meltatra.jppfzs.model.PhotoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * A bundled DIY photo becomes a skin: the picture is written to filesDir/diy (off the main thread)
 * and SkinUseActivity previews it as a DIY skin.
 */
class DiyPhotoTask(
    private val photo: PhotoBean,
    private val fragment: DIYFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : LaunchTask() {

    override suspend fun run() {
        val context = fragment.context?.applicationContext ?: return
        val dir = File(context.filesDir, "diy").apply { mkdirs() }
        // The file is named after the drawable's entry name, so img_diy_photo_1 gives
        // diy_photo_img_diy_photo_1.jpg. An existing file is reused instead of being decoded and
        // compressed again.
        val file = File(dir, "diy_photo_${context.resources.getResourceEntryName(photo.photo)}.jpg")
        if (!file.exists()) {
            val bitmap = BitmapFactory.decodeResource(context.resources, photo.photo) ?: return
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        AdLog.log("DIY图片: ${file.absolutePath}")
        withContext(Dispatchers.Main) {
            // The activity is read again on the main thread, and if the fragment has detached by
            // then, nothing opens.
            val activity = fragment.activity ?: return@withContext
            activity.startActivity(
                Intent(activity, SkinUseActivity::class.java)
                    .putExtra("skin_title", "DIY皮肤")
                    .putExtra("skin_url", file.absolutePath)
                    .putExtra("is_diy", true)
            )
        }
    }
}
