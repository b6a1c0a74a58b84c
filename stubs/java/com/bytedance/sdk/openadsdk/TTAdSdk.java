// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk, not served here).
 *
 * Life cycle: init(Context, TTAdConfig) stores the config; start(Callback) answers on the main
 * thread with success(), after which isInitSuccess() is true, or with fail(code, msg) when init
 * was never called (4000) or the appId is empty (4001).
 *
 * Ad slots: an ad loads only when its code id is known. The app registers the code ids from the
 * server's ad configuration with {@link #registerSlots(Collection)} (ids add up; null/empty ids
 * are ignored). Loading an unknown code id, or loading before start() succeeded, calls the
 * listener's error method on the main thread (see TTAdNative for codes).
 */
public final class TTAdSdk {

    public static final int ERROR_NOT_INITIALIZED = 4000;
    public static final int ERROR_EMPTY_APP_ID = 4001;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static final Set<String> SLOTS = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static volatile Context appContext;
    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TTAdConfig current = config;
            if (current == null) {
                initSuccess = false;
                callback.fail(ERROR_NOT_INITIALIZED, "TTAdSdk.init was not called");
            } else if (TextUtils.isEmpty(current.appId)) {
                initSuccess = false;
                callback.fail(ERROR_EMPTY_APP_ID, "appId is empty");
            } else {
                initSuccess = true;
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Stand-in only: makes these code ids loadable (the app passes the slot ids of its ad config). */
    public static void registerSlots(Collection<String> codeIds) {
        if (codeIds == null) {
            return;
        }
        for (String codeId : codeIds) {
            if (!TextUtils.isEmpty(codeId)) {
                SLOTS.add(codeId);
            }
        }
    }

    static boolean isSlotRegistered(String codeId) {
        return codeId != null && SLOTS.contains(codeId);
    }

    static String channel() {
        TTAdConfig current = config;
        if (current == null || current.mediationConfig == null
                || current.mediationConfig.getMediationConfigUserInfoForSegment() == null) {
            return "";
        }
        String channel = current.mediationConfig.getMediationConfigUserInfoForSegment().getChannel();
        return channel != null ? channel : "";
    }
}
