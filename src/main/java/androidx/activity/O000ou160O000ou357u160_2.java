package androidx.activity;

import android.content.pm.PackageManager;

/** The app's own resolve-flag helper. */
public final class O000ou160O000ou357u160_2 {
    private O000ou160O000ou357u160_2() {
    }

    /** ResolveInfoFlags for MATCH_DEFAULT_ONLY (API 33+). */
    public static PackageManager.ResolveInfoFlags oOoOŞoOoO๓Ş() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}
