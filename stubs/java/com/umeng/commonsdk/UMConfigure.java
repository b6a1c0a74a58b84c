// Stand-in for the Umeng common SDK (served jar fails verification on Java 17).
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng common SDK (the served jar fails bytecode verification on Java 17).
 * Remembers the log switch and the pre-init values and logs them; nothing is sent anywhere.
 */
public class UMConfigure {

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        if (logEnabled) {
            Log.i("UMConfigure", "preInit appKey=" + key + " channel=" + channelName);
        }
    }
}
