package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Owner of the shared background executor. */
public final class BackgroundWorker {
    /**
     * Cached pool: no thread limit, and idle threads are reused.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
