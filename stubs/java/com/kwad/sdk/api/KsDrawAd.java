// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou draw (feed video) ad (SDK not reachable; never loaded by the stand-in). */
public interface KsDrawAd {

    View getDrawView(Context context);
}
