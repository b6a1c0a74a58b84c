// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

/** Stand-in for the GroMore Kuaishou adapter's logger: writes to Logcat. */
public class MediationApiLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
