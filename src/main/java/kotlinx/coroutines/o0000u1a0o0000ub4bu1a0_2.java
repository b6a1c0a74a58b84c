package kotlinx.coroutines;

import android.os.Build;

/** The app's own device checks and key holder. */
public final class o0000u1a0o0000ub4bu1a0_2 {
    /** The cached key. */
    public static volatile byte[] oOooOęoOooOၑę;

    private o0000u1a0o0000ub4bu1a0_2() {
    }

    /**
     * The key seed. Its hidden bytes are not in the tree: a zero placeholder of 32 bytes stands in
     * (cached), and a key set in the field above is returned as is.
     */
    public static byte[] oOoooĚoOoooюĚ() {
        byte[] key = oOooOęoOooOၑę;
        if (key == null) {
            key = new byte[32];
            oOooOęoOooOၑę = key;
        }
        return key;
    }

    /** Android 13 (API 33) or newer: the ResolveInfoFlags overloads exist. */
    public static boolean O0OooūO0Oooېū() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** A Huawei device (brand or manufacturer), the only place HarmonyOS runs. */
    public static boolean O0O0oŦO0O0oࢼŦ() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("huawei") || manufacturer.contains("huawei");
    }
}
