// Stand-in for the antifake emulator detector (JitPack only, native).
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the antifake emulator detector (JitPack only, native). Checks the Build fields:
 * FINGERPRINT containing "generic", "emulator" or "robolectric"; MODEL containing "Emulator" or
 * "Android SDK built for"; HARDWARE "goldfish", "ranchu" or "robolectric".
 */
public class EmulatorDetectUtil {

    public static boolean isEmulatorFromAll(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = lower(Build.HARDWARE);
        return fingerprint.contains("generic")
                || fingerprint.contains("emulator")
                || fingerprint.contains("robolectric")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.equals("robolectric");
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(java.util.Locale.ROOT);
    }
}
