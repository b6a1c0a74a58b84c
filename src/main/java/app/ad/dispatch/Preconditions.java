package app.ad.dispatch;

import android.os.Looper;

/** Checks TaskDispatchRunnable's draw step makes before it touches a view tree. */
public final class Preconditions {

    private Preconditions() {
    }

    public static final class Guard {
        private Guard() {
        }

        /** View tree observers are changed on the main thread only. */
        public static void check() {
            // Looper comparison, so a worker thread with no looper of its own also fails the
            // check.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Must be called on the main thread");
            }
        }
    }
}
