// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Kuaishou splash ad (SDK not reachable). Nothing in the stand-in loads Kuaishou
 * ads, so no instance ever exists; the listener type declares no methods because the app's
 * implementation is not in the tree.
 */
public interface KsSplashScreenAd {

    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
    }
}
