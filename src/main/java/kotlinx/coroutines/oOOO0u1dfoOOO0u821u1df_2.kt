package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * The app's own job base (a JobSupport copy), run on a real kotlinx [Job]. Only active jobs are
 * created (every caller passes active = true), so [active] is kept for the record only.
 */
@OptIn(InternalCoroutinesApi::class)
open class oOOO0u1dfoOOO0u821u1df_2(@JvmField val active: Boolean) : ooO00u1d2ooO00u39fu1d2_2 {
    /** The real job this copy runs on. */
    @JvmField
    val job: CompletableJob = Job()

    override val key: CoroutineContext.Key<*>
        get() = oO00ou1cfoO00ou4cau1cf.`oOOooşoOOooವş`

    /** isActive. */
    override fun `oOooOęoOooOၑę`(): Boolean = job.isActive

    /** getCancellationException: why the job was cancelled. */
    fun `Oo0OoƃOo0Oo෦ƃ`(): CancellationException = job.getCancellationException()

    /** initParentJob: a cancelled parent cancels this job; a null parent leaves it standalone. */
    fun `OoOooƔOoOooғƔ`(parent: ooO00u1d2ooO00u39fu1d2_2?) {
        if (parent is oOOO0u1dfoOOO0u821u1df_2) {
            parent.job.invokeOnCompletion { cause ->
                if (cause != null) {
                    job.cancel(cause as? CancellationException ?: CancellationException("Parent job failed", cause))
                }
            }
        }
    }
}
