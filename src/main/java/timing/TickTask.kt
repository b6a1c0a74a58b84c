package timing

import android.os.Handler

/**
 * A tick that reposts itself on [handler] every [intervalMs] until its callbacks are removed
 * (`handler.removeCallbacks(task)`). The next tick is posted before [block] runs, so a block that
 * removes the task's callbacks stops it.
 */
class TickTask(
    private val handler: Handler,
    private val intervalMs: Long,
    private val block: () -> Unit
) : Runnable {

    constructor(handler: Handler, intervalMs: Int, block: () -> Unit) : this(handler, intervalMs.toLong(), block)

    fun start() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, intervalMs)
    }

    override fun run() {
        handler.postDelayed(this, intervalMs)
        block()
    }
}
