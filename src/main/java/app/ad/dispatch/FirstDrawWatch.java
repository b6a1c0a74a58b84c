package app.ad.dispatch;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Waits for a view's first draw (TaskDispatchRunnable case 6 ends the wait). */
public final class FirstDrawWatch {

    private FirstDrawWatch() {
    }

    /** The watched view and its state: active once drawn, pending the jobs waiting for it. */
    public static final class ViewDrawTarget {
        public final View view;
        public final State state = new State();

        public ViewDrawTarget(View view) {
            this.view = view;
        }
    }

    public static final class State {
        /**
         * False until the view has drawn.
         */
        public boolean active;
        /**
         * A plain ArrayList, so any access from more than one thread needs outside locking.
         */
        public final List<Runnable> pending = new ArrayList<>();
    }
}
