package app.device;

import android.os.Build;

/** The app's own device checks and key holder. */
public final class KeyAndDeviceChecks {
    /** The cached key. */
    public static volatile byte[] cachedKey;

    private KeyAndDeviceChecks() {
    }

    /**
     * The key seed. Its hidden bytes are not in the tree: a zero placeholder of 32 bytes stands in
     * (cached), and a key set in the field above is returned as is.
     */
    public static byte[] keySeed() {
        byte[] key = cachedKey;
        if (key == null) {
            key = new byte[32];
            cachedKey = key;
        }
        return key;
    }

    /** Android 13 (API 33) or newer: the ResolveInfoFlags overloads exist. */
    public static boolean isApi33OrNewer() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** A Huawei device (brand or manufacturer), the only place HarmonyOS runs. */
    public static boolean isHuaweiDevice() {
        // A null brand or manufacturer counts as empty text, which never matches.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // Substring match, so "HUAWEI" or a brand with a suffix also counts.
        return brand.contains("huawei") || manufacturer.contains("huawei");
    }
}
