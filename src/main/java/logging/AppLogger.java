package logging;

/** Debug log of the ad adapters. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void logDebug(String msg) {
        com.bumptech.glide.oOoOu15eoOoOue53u15e_2.O0oOoųO0oOoৈų("AppLogger", msg);
    }
}
