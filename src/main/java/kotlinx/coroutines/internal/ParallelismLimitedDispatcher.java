package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.ad.dispatch.TaskDispatchRunnable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs at most parallelism tasks at a time on dispatcher (the coroutines
 * library's LimitedDispatcher). Each worker is a TaskDispatchRunnable (its default branch) that
 * takes queued tasks through nextTask() until none is left.
 */
public final class ParallelismLimitedDispatcher extends CoroutineDispatcher {

    /** The dispatcher the workers run on. */
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public ParallelismLimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Queued before a worker is sought, so a worker about to give up still finds it.
        queue.add(block);
        if (tryAllocateWorker()) {
            Runnable task = nextTask();
            // null means the queue was already drained and nextTask gave back the slot just won.
            if (task != null) {
                dispatcher.dispatch(this, new TaskDispatchRunnable(18, this, task));
            }
        }
    }

    /**
     * CAS loop: the count never passes parallelism under races; a lost race rereads the count.
     */
    private boolean tryAllocateWorker() {
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return false;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                return true;
            }
        }
    }

    /** The next queued task; null when none is left, and then the calling worker is given back. */
    public Runnable nextTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            // Released before the recheck: a task added between poll and decrement would otherwise
            // wait with no worker.
            runningWorkers.decrementAndGet();
            if (queue.isEmpty() || !tryAllocateWorker()) {
                return null;
            }
        }
    }
}
