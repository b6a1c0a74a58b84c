package app.ad.bidding;

import android.view.ViewGroup;

/** An adapter's express ad view: listener is set while someone waits for it; display puts it into the container. */
public abstract class BitmapLoadCallback {
    /**
     * Null while nobody waits. It is typed as Object, so readers must cast it.
     */
    public Object listener;

    public abstract void display(ViewGroup container);
}
