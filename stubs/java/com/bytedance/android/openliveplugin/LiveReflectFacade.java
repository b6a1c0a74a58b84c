// Stand-in for the Douyin live plugin API (not served here).
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;

/** Stand-in for the live plugin's loader (not served here): there is no plugin to start. */
public final class LiveReflectFacade {

    private LiveReflectFacade() {
    }

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, LivePluginHelper.LiveInitCallback callback) {
    }
}
