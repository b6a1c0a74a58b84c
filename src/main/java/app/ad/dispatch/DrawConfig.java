package app.ad.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's first frame has been drawn (TaskDispatchRunnable case 6 sets it). */
public final class DrawConfig {

    private DrawConfig() {
    }

    public static final class DrawState {
        /**
         * There is one shared instance, created along with the class.
         */
        private static final DrawState INSTANCE = new DrawState();

        /**
         * Atomic, so the flag can be set on one thread and read on another. It starts false.
         */
        public final AtomicBoolean drawn = new AtomicBoolean(false);

        private DrawState() {
        }

        public static DrawState getInstance() {
            return INSTANCE;
        }
    }
}
