// Stand-in for AndroidAutoSize (not served here).
package me.jessyan.autosize;

import android.content.Context;

/**
 * Stand-in for AndroidAutoSize (not served here). Screen adaptation is not done:
 * initCompatMultiProcess only records that it was called, so layouts keep the device density.
 */
public class AutoSize {

    private static boolean initialized;

    public static void initCompatMultiProcess(Context context) {
        initialized = true;
    }
}
