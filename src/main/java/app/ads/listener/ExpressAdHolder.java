package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** A loading reward/express ad: callback gets the load results, slot the later events. */
public final class ExpressAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public ExpressAdSlot slot;

    /** Makes the slot that the load result hands out (under 50005), once. */
    public void prepareAd() {
        // Repeated calls keep the first slot, so a callback already set on it survives.
        if (slot == null) {
            slot = new ExpressAdSlot();
        }
    }
}
