package app.ad.dispatch;

import android.app.Activity;

/** Shows a loaded ad in the given Activity (TaskDispatchRunnable case 2). */
public interface ActivityAdHandler {
    /**
     * The activity is passed on each call, so one handler can show in whichever activity is
     * current.
     */
    void handle(Activity activity);
}
