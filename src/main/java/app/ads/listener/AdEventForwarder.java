/*
 * Turns the ad SDK's listener callbacks for interstitial, native express media, native unified and
 * reward video ads into SparseArray messages for callbacks held by holder objects. Each callback
 * casts the single target to the holder type it expects, builds a new SparseArray with an event id
 * under key -99999987 and any payload under a positive key such as 50005, 50006, 50010 or 50015,
 * and passes it to the holder's, slot's or session's callback. When the needed callback or
 * intermediate object is null, the event is dropped without any notice. The kind field picks
 * between paths only in onNoAD, onVideoCached and toString.
 */
package app.ads.listener;

import adevent.AdEventSink;
import dispatch.TimerTaskHolder;
import logging.AppLogger;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No callback checks the target's type before casting, so a callback the SDK fires for a target of
 * another holder type throws ClassCastException inside the SDK's call.
 */
public final class AdEventForwarder implements UnifiedInterstitialADListener, NativeExpressMediaListener, NativeADUnifiedListener, RewardVideoADListener, AdEventSink {
    // Selects which holder type target refers to in the shared callbacks.
    public final int kind;
    /**
     * Its runtime type must fit every callback the SDK will call on this instance:
     * ExpressAdHolder, InterstitialAdHolder, NativeAdListHolder or ExpressVideoAdHolder, or a
     * String when kind is 5 and toString is used.
     */
    public final Object target;

    /**
     * Both values are stored unchecked. A null or wrongly typed target fails only later, at the
     * first callback that reads it.
     */
    public AdEventForwarder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Events after loading go to the slot's callback, not to the holder's load callback. Both the
     * slot and its callback must be set, or the click is dropped. This sends id 60004 through the
     * shared helper.
     */
    @Override
    public final void onADClick() {
        AppLogger.logDebug("adn onADClick");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.slot != null) {
            ExpressAdSlot expressAdSlot = expressAdHolder.slot;
            if (expressAdSlot.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60004, sparseArray, -99999987, -99999985, Void.class);
                expressAdSlot.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Sends the same id 60004 as onADClick, but to the interstitial session. The session exists
     * only after onADReceive has created it, so a click reported before then is lost.
     */
    @Override
    public final void onADClicked() {
        AppLogger.logDebug("onADClicked");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.session != null) {
            InterstitialAdSession interstitialAdSession = interstitialAdHolder.session;
            if (interstitialAdSession.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60004, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdSession.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Sends id 60006 to the slot callback, under the same two null checks as onADClick.
     */
    @Override
    public final void onADClose() {
        AppLogger.logDebug("adn onADClose");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.slot != null) {
            ExpressAdSlot expressAdSlot = expressAdHolder.slot;
            if (expressAdSlot.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60006, sparseArray, -99999987, -99999985, Void.class);
                expressAdSlot.callback.apply(sparseArray);
            }
        }
    }

    /**
     * The interstitial close sends id 60006, the same id as the express onADClose, through the
     * session's callback.
     */
    @Override
    public final void onADClosed() {
        AppLogger.logDebug("onADClose");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.session != null) {
            InterstitialAdSession interstitialAdSession = interstitialAdHolder.session;
            if (interstitialAdSession.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60006, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdSession.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Exposure from this interface is not forwarded. Only onADExposure reports exposure, and only
     * for interstitials.
     */
    @Override
    public final void onADExpose() {
    }

    /**
     * Sends id 60009 to the session callback. Like every session event, it needs onADReceive to
     * have run first.
     */
    @Override
    public final void onADExposure() {
        AppLogger.logDebug("onADExposure");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.session != null) {
            InterstitialAdSession interstitialAdSession = interstitialAdHolder.session;
            if (interstitialAdSession.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60009, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdSession.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Sends id 60012 to the session callback when the session and its callback exist.
     */
    @Override
    public final void onADLeftApplication() {
        AppLogger.logDebug("onADLeftApplication");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.session != null) {
            InterstitialAdSession interstitialAdSession = interstitialAdHolder.session;
            if (interstitialAdSession.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60012, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdSession.callback.apply(sparseArray);
            }
        }
    }

    /**
     * prepareAd runs only when the load callback is set, and before the message is built, so the
     * slot stored under 50005 is read after any change prepareAd makes to it. This uses the
     * holder's callback, not the slot's.
     */
    @Override
    public final void onADLoad() {
        AppLogger.logDebug("adn onADLoad");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.callback != null) {
            expressAdHolder.prepareAd();
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, expressAdHolder.slot);
            expressAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * A null list or a missing callback drops the load. An empty list still sends id 60000 with an
     * empty ArrayList under 50015. The size is logged as 0 when the list is null.
     */
    @Override
    public final void onADLoaded(List list) {
        AppLogger.logDebug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdListHolder nativeAdListHolder = (NativeAdListHolder) this.target;
        if (nativeAdListHolder.callback != null && list != null) {
            SparseArray sparseArray = new SparseArray();
            ArrayList arrayList = new ArrayList(list.size());
            // The raw list is cast to NativeUnifiedADData elements. An element of another type
            // throws ClassCastException while iterating, and in that case nothing is delivered.
            for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                // Each SDK item gets its own GdtNativeAd, with destroyed cleared and an event
                // listener bound to that item. The input order is kept.
                GdtNativeAd nativeAdImpl = new GdtNativeAd();
                nativeAdImpl.destroyed = false;
                nativeAdImpl.eventListener = new GdtNativeEventListener(nativeAdImpl);
                nativeAdImpl.adData = nativeUnifiedADData;
                arrayList.add(nativeAdImpl);
            }
            // The wrapped list goes under 50015, beside the event id 60000 and a null under
            // -99999985.
            sparseArray.put(50015, arrayList);
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            nativeAdListHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Sends id 60011 to the session callback. It is skipped if no session has been created yet.
     */
    @Override
    public final void onADOpened() {
        AppLogger.logDebug("onADOpened");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.session != null) {
            InterstitialAdSession interstitialAdSession = interstitialAdHolder.session;
            if (interstitialAdSession.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60011, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdSession.callback.apply(sparseArray);
            }
        }
    }

    /**
     * The session is created at most once, and only while the holder's callback is set. Later
     * receives reuse the same session and send it again under 50005 with id 60008. Every
     * session-based callback above depends on this step.
     */
    @Override
    public final void onADReceive() {
        AppLogger.logDebug("adn onADReceive");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.callback != null) {
            // A new session takes the holder's current ad reference. If the holder's ad is
            // replaced later, this existing session keeps the old one.
            if (interstitialAdHolder.session == null) {
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdHolder.ad;
                InterstitialAdSession interstitialAdSession = new InterstitialAdSession();
                interstitialAdSession.ad = unifiedInterstitialAD;
                interstitialAdHolder.session = interstitialAdSession;
            }
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60008);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, interstitialAdHolder.session);
            interstitialAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADShow() {
        AppLogger.logDebug("adn onADShow");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.slot != null) {
            ExpressAdSlot expressAdSlot = expressAdHolder.slot;
            if (expressAdSlot.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60002, sparseArray, -99999987, -99999985, Void.class);
                expressAdSlot.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Treats the target as an ExpressAdHolder and sends id 60001 with the error wrapped under
     * 50006 to the holder's load callback, not to the slot's.
     */
    @Override
    public final void onError(AdError adError) {
        AppLogger.logDebug("adnOnError adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * Kind 0 handles the failure as an interstitial, using the same message shape as onError.
     * Every other kind, for example 3, hands the target to NativeAdListHolder.handleNoAd.
     */
    @Override
    public final void onNoAD(AdError adError) {
        switch (this.kind) {
            case 0:
                AppLogger.logDebug("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    interstitialAdHolder.callback.apply(sparseArray);
                }
                return;
            default:
                AppLogger.logDebug("onNoAD adError = " + adError);
                NativeAdListHolder.handleNoAd((NativeAdListHolder) this.target, adError);
                return;
        }
    }

    /**
     * Render results are ignored, so no message is sent for a render success or failure.
     */
    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    /**
     * Sends id 60007 with the SDK's reward map under 50010. The map is placed as the same
     * reference, not copied, so the receiver sees whatever the SDK later puts into it.
     */
    @Override
    public final void onReward(Map map) {
        TimerTaskHolder.logMap("adn onReward map = ", map);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.slot != null) {
            ExpressAdSlot expressAdSlot = expressAdHolder.slot;
            if (expressAdSlot.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60007, sparseArray, -99999987, -99999985, Void.class);
                sparseArray.put(50010, map);
                expressAdSlot.callback.apply(sparseArray);
            }
        }
    }

    /**
     * With kind 0 nothing happens. Any other kind repeats the onADLoad sequence, prepareAd first
     * and then the slot under 50005, but with id 60003.
     */
    @Override
    public final void onVideoCached() {
        switch (this.kind) {
            case 0:
                break;
            default:
                AppLogger.logDebug("adn onVideoCached");
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
                if (expressAdHolder.callback != null) {
                    expressAdHolder.prepareAd();
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, expressAdHolder.slot);
                    expressAdHolder.callback.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * This no-argument form goes to the express slot's callback. The overload taking a view goes
     * to an ExpressVideoAdHolder's own callback, although both send id 60005.
     */
    @Override
    public final void onVideoComplete() {
        AppLogger.logDebug("adn onVideoComplete");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.slot != null) {
            ExpressAdSlot expressAdSlot = expressAdHolder.slot;
            if (expressAdSlot.callback != null) {
                SparseArray<Object> sparseArray = new SparseArray<>();
                util.StatementHelpers.putEventIdAndType(60005, sparseArray, -99999987, -99999985, Void.class);
                expressAdSlot.callback.apply(sparseArray);
            }
        }
    }

    /**
     * Unlike the other inline messages, which put null under -99999985, this one puts Void.class
     * there. It sends id 60010 with the wrapped error under 50006.
     */
    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AppLogger.logDebug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressVideoAdHolder expressVideoAdHolder = (ExpressVideoAdHolder) this.target;
        if (expressVideoAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressVideoAdHolder.callback.apply(sparseArray);
        }
    }

    /**
     * These video lifecycle callbacks (init, loading, page open and close, pause, ready, start)
     * are not forwarded.
     */
    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * For kind 5 the string is built from "<", the target cast to String, and '>'. A non-String
     * target throws ClassCastException here. Every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return androidx.constraintlayout.core.StringHelpers.appendAndBuild(new StringBuilder("<"), (String) this.target, '>');
            default:
                return super.toString();
        }
    }

    /**
     * The view-taking overload ignores caching. Only the no-argument onVideoCached can forward it,
     * and only when kind is not 0.
     */
    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Sends id 60005 to the ExpressVideoAdHolder's callback through the shared helper. The view is
     * used only in the log line.
     */
    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AppLogger.logDebug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressVideoAdHolder expressVideoAdHolder = (ExpressVideoAdHolder) this.target;
        if (expressVideoAdHolder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            util.StatementHelpers.putEventIdAndType(60005, sparseArray, -99999987, -99999985, Void.class);
            expressVideoAdHolder.callback.apply(sparseArray);
        }
    }
}
