package app.ad.gdt;

import android.content.Context;

/** Records which dispatcher started a GDT adapter load (key = the dispatcher's class name). */
public final class AdReporter {

    private AdReporter() {
    }

    /**
     * Only logs the key; the Context goes unused.
     */
    public static void report(Context context, String key) {
        app.device.AppLogs.INSTANCE.d("AdReporter", "load started by " + key);
    }
}
