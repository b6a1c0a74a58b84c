package app.ads.listener;

import com.qq.e.comm.util.AdError;

/** An SDK error as sent to the receiver under 50006. */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // A null error gives the text "null" instead of throwing.
        return String.valueOf(error);
    }
}
