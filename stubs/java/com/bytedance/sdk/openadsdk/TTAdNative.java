// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Pangle ad loader (SDK not served here), from
 * TTAdSdk.getAdManager().createAdNative(context). Every answer comes on the main thread:
 * a code id registered with TTAdSdk.registerSlots loads (onXxxAdLoad, then the cached
 * callbacks); otherwise the error method gets ERROR_NOT_STARTED (TTAdSdk.start has not
 * succeeded) or ERROR_NO_AD (code id not registered).
 */
public class TTAdNative {

    public static final int ERROR_NOT_STARTED = 40000;
    public static final int ERROR_NO_AD = 20001;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    private interface Loaded {
        void deliver(String codeId);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        load(slot, listener::onError, codeId -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(codeId);
            listener.onFullScreenVideoAdLoad(ad);
            // Both cached callbacks run in the same main-thread task, right after the load
            // callback. The real SDK reports caching separately, once the video has downloaded.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        load(slot, listener::onError, codeId -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(codeId);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        // Always delivers exactly one feed ad, however many ads the slot asks for. The real SDK
        // can return several ads per load.
        load(slot, listener::onError, codeId ->
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load(slot, listener::onError, codeId ->
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot))));
    }

    /** The timeout is not needed: the stand-in answers at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        load(slot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), codeId -> {
            CSJSplashAd ad = new CSJSplashAd(context, codeId);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    private void load(AdSlot slot, ErrorSink error, Loaded loaded) {
        String codeId = slot != null ? slot.getCodeId() : null;
        StandInAds.postMain(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                error.onError(ERROR_NOT_STARTED, "TTAdSdk.start has not succeeded");
            } else if (!TTAdSdk.isSlotRegistered(codeId)) {
                error.onError(ERROR_NO_AD, "no ad for code id " + codeId);
            } else {
                loaded.deliver(codeId);
            }
        });
    }
}
