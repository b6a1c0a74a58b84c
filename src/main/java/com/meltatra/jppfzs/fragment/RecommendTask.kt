package com.meltatra.jppfzs.fragment

import android.content.Intent
import com.meltatra.jppfzs.activity.SkinUseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A recommended skin of the home tab (its decoded url): SkinUseActivity previews it. */
class RecommendTask(
    private val fragment: HomeFragment,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun run() {
        withContext(Dispatchers.Main) {
            val activity = fragment.activity ?: return@withContext
            activity.startActivity(
                Intent(activity, SkinUseActivity::class.java)
                    .putExtra("skin_title", "精选皮肤")
                    .putExtra("skin_url", url)
            )
        }
    }
}
