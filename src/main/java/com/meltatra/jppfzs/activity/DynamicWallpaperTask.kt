/*
 * Opens DynamicPreviewActivity for one wallpaper url, carried as a ContentBean under "item"; the
 * completion argument is ignored.
 */
package com.meltatra.jppfzs.activity

import android.content.Intent
import com.dream.baselib.utils.LaunchTask
import com.meltatra.jppfzs.model.ContentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A dynamic wallpaper of the list (its decoded url): DynamicPreviewActivity shows it. */
class DynamicWallpaperTask(
    private val activity: DynamicWallpaperActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : LaunchTask() {

    override suspend fun run() {
        // startActivity runs on the main dispatcher, so run can be called from a background
        // coroutine.
        withContext(Dispatchers.Main) {
            activity.startActivity(
                Intent(activity, DynamicPreviewActivity::class.java)
                    .putExtra("item", ContentBean(url))
            )
        }
    }
}
