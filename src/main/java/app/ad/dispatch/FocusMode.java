package app.ad.dispatch;

/** Glide's executor thread factory settings as TaskDispatchRunnable (case 5) reads them. */
public final class FocusMode {

    private FocusMode() {
    }

    /**
     * A job on an executor thread: strict forbids network access on the thread (StrictMode,
     * penaltyDeath); policy (a belvitro.ExecutorRetryPolicy) says what happens to a throwable.
     */
    public static final class StrictModeTask {
        /**
         * When true, the job's thread dies on network access.
         */
        public final boolean strict;
        /**
         * Typed as Object, so readers must cast it.
         */
        public final Object policy;

        public StrictModeTask(boolean strict, Object policy) {
            this.strict = strict;
            this.policy = policy;
        }
    }
}
