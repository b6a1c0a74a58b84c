package app.cryptoutil;

/** The GDT adapter's debug log: AdLogger.logDebug (tag GDT_ADN) under the name the listeners call. */
public final class AdLogHost {

    private AdLogHost() {
    }

    public static void logDebug(String message) {
        AdLogger.logDebug(message);
    }
}
