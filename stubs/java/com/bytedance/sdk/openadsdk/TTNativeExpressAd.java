// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for a Pangle express (banner) ad, loaded by TTAdNative.loadBannerExpressAd. render()
 * calls onRenderSuccess(view, w, h) on the main thread (w/h = the request's accepted size); the
 * view is a plain TextView "广告"; onAdShow(view, 1) comes the first time it is attached to a
 * window, onAdClicked(view, 1) when it is clicked.
 */
public class TTNativeExpressAd {

    /**
     * The SDK's listener also declares onRenderFail; this stub omits it, and render() never fails.
     */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;
    private TextView adView;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationBaseManager(true, true, StandInAds.ecpmInfo(slot.getCodeId(), "banner"));
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        View view = getExpressAdView();
        StandInAds.postMain(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight());
            }
        });
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = StandInAds.label(context, "广告");
            adView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 1);
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        if (listener != null) {
                            listener.onAdShow(v, 1);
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
