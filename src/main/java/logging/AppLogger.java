package logging;

/** Debug log of the ad adapters. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void logDebug(String msg) {
        // Every line goes out under the tag AppLogger, whichever adapter logs it.
        com.dream.baselib.utils.AppLog.debug("AppLogger", msg);
    }
}
