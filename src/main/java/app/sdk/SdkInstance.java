package app.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's shared Handler on the main thread, made on first use.
 */
public final class SdkInstance {

    private static volatile Handler handler;

    private SdkInstance() {
    }

    public static Handler mainHandler() {
        // Double-checked locking; volatile makes other threads see the handler only once it is
        // fully built.
        if (handler == null) {
            synchronized (SdkInstance.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
