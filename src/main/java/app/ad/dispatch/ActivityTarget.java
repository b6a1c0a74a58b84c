package app.ad.dispatch;

import android.app.Activity;

/** A deferred job that needs the current Activity (TaskDispatchRunnable case 0). */
public interface ActivityTarget {
    /**
     * The activity is passed when the job runs, not captured when the job is created.
     */
    void handle(Activity activity);
}
