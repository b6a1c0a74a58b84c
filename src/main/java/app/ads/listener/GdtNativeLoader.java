package app.ads.listener;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT native ad list request: loadCallback gets the loaded list or the error. */
public final class GdtNativeLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
}
