package app.ads.listener;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** A native ad list request: callback gets the loaded list or the error. */
public final class NativeAdListHolder {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports the failure as code 60001 with the wrapped error under 50006, like the other loads. */
    public static void handleNoAd(NativeAdListHolder holder, AdError adError) {
        // With no callback the failure is dropped and nothing is thrown.
        if (holder.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            // Putting null keeps the key present, so readers see an empty payload.
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(sparseArray);
        }
    }
}
