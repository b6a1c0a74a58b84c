package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** The context key of the app's own job copy ([ooO00u1d2ooO00u39fu1d2_2]). */
object oO00ou1cfoO00ou4cau1cf {
    @JvmField
    val `oOOooşoOOooವş`: CoroutineContext.Key<ooO00u1d2ooO00u39fu1d2_2> =
        object : CoroutineContext.Key<ooO00u1d2ooO00u39fu1d2_2> {}
}
