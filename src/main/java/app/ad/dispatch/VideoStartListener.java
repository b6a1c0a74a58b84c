package app.ad.dispatch;

import android.content.Context;

/** Records which dispatcher started a KS adapter load (key = the dispatcher's class name). */
public final class VideoStartListener {

    private VideoStartListener() {
    }

    /**
     * Only logs the key; the Context is not used here.
     */
    public static void register(Context context, String key) {
        app.device.AppLogs.INSTANCE.d("VideoStartListener", "load started by " + key);
    }
}
