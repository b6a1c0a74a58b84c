package com.meltatra.jppfzs.activity

import android.content.Intent
import com.meltatra.jppfzs.model.ContentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A dynamic wallpaper of the list (its decoded url): DynamicPreviewActivity shows it. */
class DynamicWallpaperTask(
    private val activity: DynamicWallpaperActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun run() {
        withContext(Dispatchers.Main) {
            activity.startActivity(
                Intent(activity, DynamicPreviewActivity::class.java)
                    .putExtra("item", ContentBean(url))
            )
        }
    }
}
