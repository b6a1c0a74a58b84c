/*
 * Runs the live plugin's initialization when executed: it keeps the callback, context builder,
 * application, app id and process flag from construction, registers the callback with
 * LivePluginHelper, optionally adds a background app-log extra to the builder, then passes
 * everything to LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import util.MapUtils;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class InitRunnable implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // Registered before the init call, so the callback is already listed when initialization
        // starts.
        LivePluginHelper.addInitListener(this.liveInitCallback);

        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> hashMap = MapUtils.singletonMap("stop_applog_on_background", "1");

            // This changes the caller's builder itself, and the same builder is then passed to the
            // init call.
            this.builder.addHostInitExtra(hashMap);
        }
        // The shared helper callback is passed here, not liveInitCallback.
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public InitRunnable(ILiveInitCallback callback, ILiveHostContextParam.Builder builder, Application application, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = callback;
        this.builder = builder;
        this.context = application;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
