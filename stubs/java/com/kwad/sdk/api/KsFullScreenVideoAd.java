// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

/** Stand-in for the Kuaishou full-screen video ad (SDK not reachable; never loaded by the stand-in). */
public interface KsFullScreenVideoAd {

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
