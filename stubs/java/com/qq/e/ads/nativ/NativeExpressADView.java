// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Tencent GDT ad SDK (not served here): the view of a native express ad; the app only receives it in callbacks. */
public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }
}
