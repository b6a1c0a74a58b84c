package bridge;

import android.util.SparseArray;

import java.util.function.Function;

// The handler used when none is given: every message is dropped.
public final class NoopHandler implements Function<SparseArray<Object>, Object> {

    /**
     * It keeps no state, so one shared instance serves every caller.
     */
    public static final NoopHandler INSTANCE = new NoopHandler();

    private NoopHandler() {
    }

    @Override
    public Object apply(SparseArray<Object> params) {
        // The message is ignored and null goes back to the sender.
        return null;
    }
}
