package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home grid's item task (a coroutine block): opens the recommended skin [url] in the skin
 * screen (SkinUseActivity) on the main thread. The screen is named by class name, so this compiles
 * apart from the skin screen.
 */
class RecommendTask(
    private val homeFragment: HomeFragment,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        Handler(Looper.getMainLooper()).post {
            val context = homeFragment.context ?: return@post
            val intent = Intent().setClassName(context, SKIN_SCREEN)
            intent.putExtra("skin_url", url)
            intent.putExtra("skin_title", "精选推荐")
            homeFragment.startActivity(intent)
        }
        return Unit
    }

    companion object {
        const val SKIN_SCREEN = "com.meltatra.jppfzs.activity.SkinUseActivity"
    }
}
