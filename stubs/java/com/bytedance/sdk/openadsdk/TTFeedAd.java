// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for a Pangle / GroMore feed (info-stream) ad, always express. render() calls
 * onRenderSuccess(adView, w, h, true) on the main thread, w/h being the request's accepted size;
 * the ad view is a plain TextView "广告". onAdShow is called the first time the view is attached
 * to a window, onAdClick when it is clicked.
 */
public class TTFeedAd {

    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView adView;
    private boolean shown;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationBaseManager(true, true, StandInAds.ecpmInfo(slot.getCodeId(), "feed"));
    }

    /**
     * The activity is ignored and the callback is stored but never called here, unlike the SDK,
     * which calls it when the user closes the ad.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        View view = getAdView();
        StandInAds.postMain(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), true);
            }
        });
    }

    public View getAdView() {
        if (adView == null) {
            adView = StandInAds.label(context, "广告");
            adView.setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        if (renderListener != null) {
                            renderListener.onAdShow();
                        }
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }
}
