package storage;

import app.cryptoutil.StringResultCallback;

/** Hands a fetched sign-in cookie back to the caller's callback; kind is the dispatch kind (6). */
public class AppStorage {
    public final Object owner;
    public final StringResultCallback callback;
    public final int kind;

    /**
     * owner and kind are only stored; onResult uses callback alone.
     */
    public AppStorage(Object owner, StringResultCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    public void onResult(String value) {
        // With a null callback the value is dropped without notice.
        if (callback != null) callback.onResult(value);
    }
}
