package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** An express ad view with video: callback gets its video complete / error events. */
public final class ExpressVideoAdHolder {
    /**
     * Null until assigned; the field has no default handler.
     */
    public Function<SparseArray<Object>, Object> callback;
}
