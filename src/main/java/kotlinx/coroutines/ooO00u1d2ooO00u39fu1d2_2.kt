package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * The app's own copy of a coroutine Job, as a coroutine-context element found under
 * [oO00ou1cfoO00ou4cau1cf.oOOooşoOOooವş]. Its implementations run on a real kotlinx Job.
 */
interface ooO00u1d2ooO00u39fu1d2_2 : CoroutineContext.Element {
    /** Whether the job is active (isActive). */
    fun `oOooOęoOooOၑę`(): Boolean
}
