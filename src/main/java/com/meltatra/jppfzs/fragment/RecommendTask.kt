/*
 * Opens SkinUseActivity for a recommended skin url with a fixed title. run only switches to
 * Dispatchers.Main, and it does nothing if the home fragment has no activity by then.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import com.dream.baselib.utils.LaunchTask
import com.meltatra.jppfzs.activity.SkinUseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A recommended skin of the home tab (its decoded url): SkinUseActivity previews it. */
class RecommendTask(
    private val fragment: HomeFragment,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : LaunchTask() {

    override suspend fun run() {
        withContext(Dispatchers.Main) {
            // Unlike DiyPhotoTask, no is_diy extra is sent here.
            val activity = fragment.activity ?: return@withContext
            activity.startActivity(
                Intent(activity, SkinUseActivity::class.java)
                    .putExtra("skin_title", "精选皮肤")
                    .putExtra("skin_url", url)
            )
        }
    }
}
