// Stand-in for a GroMore Kuaishou custom-adapter class (the adapter AAR is not served).
package app.ad.dispatch;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the GroMore Kuaishou draw-feed adapter: holds the loaded ad, the context it renders
 * in, the container whose size it reports and the rendered view. DispatchTask kind 0 renders it.
 * Nothing in the stand-ins loads Kuaishou ads, so no instance is ever made.
 */
public abstract class FeedAdLoader {
    public KsDrawAd ad;
    public WeakReference<Context> contextRef;
    public View container;
    public View drawView;

    /** Reports the rendered size to the mediation layer. */
    public abstract void notifyRenderSuccess(int width, int height);
}
