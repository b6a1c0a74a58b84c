// Stand-in for the Douyin live plugin API (not served here).
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live plugin's helper (not served here): keeps the init listeners; the plugin
 * never stops its app log in the background.
 */
public final class LivePluginHelper {

    private static final List<ILiveInitCallback> listeners = new ArrayList<>();

    private LivePluginHelper() {
    }

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return false;
    }

    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        private LiveInitCallback() {
        }
    }
}
