package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.ad.dispatch.TaskDispatchRunnable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs at most parallelism tasks at a time on oOOooşoOOooವş (the coroutines
 * library's LimitedDispatcher). Each worker is a TaskDispatchRunnable (its default branch) that
 * takes queued tasks through O00ooťO00ooӂť() until none is left.
 */
public final class O0o00u16cO0o00u339u16c_2 extends CoroutineDispatcher {

    /** The dispatcher the workers run on. */
    public final CoroutineDispatcher oOOooşoOOooವş;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public O0o00u16cO0o00u339u16c_2(CoroutineDispatcher dispatcher, int parallelism) {
        this.oOOooşoOOooವş = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (tryAllocateWorker()) {
            Runnable task = O00ooťO00ooӂť();
            if (task != null) {
                oOOooşoOOooವş.dispatch(this, new TaskDispatchRunnable(18, this, task));
            }
        }
    }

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
    public Runnable O00ooťO00ooӂť() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            runningWorkers.decrementAndGet();
            if (queue.isEmpty() || !tryAllocateWorker()) {
                return null;
            }
        }
    }
}
