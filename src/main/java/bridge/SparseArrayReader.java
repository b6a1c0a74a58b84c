package bridge;

import android.util.SparseArray;

// Typed reads from an event message; an absent key or a value of another type gives the default.
public final class SparseArrayReader {

    private final SparseArray<Object> params;

    public SparseArrayReader(SparseArray<Object> params) {
        this.params = params;
    }

    public int intValue(int key, int def) {
        // A null map acts like an empty one: every read gives the default.
        Object value = params == null ? null : params.get(key);
        // Any Number counts and is narrowed, e.g. a stored 3.9 reads as 3.
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public String stringValue(int key, String def) {
        Object value = params == null ? null : params.get(key);
        return value instanceof String ? (String) value : def;
    }

    public boolean booleanValue(int key, boolean def) {
        Object value = params == null ? null : params.get(key);
        return value instanceof Boolean ? (Boolean) value : def;
    }
}
