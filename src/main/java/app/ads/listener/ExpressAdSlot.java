package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** The shown ad's slot: its callback receives the show, click, reward and close events. */
public final class ExpressAdSlot {
    /**
     * Null until assigned; the field has no default handler.
     */
    public Function<SparseArray<Object>, Object> callback;
}
