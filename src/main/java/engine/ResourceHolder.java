package engine;

/** A loaded resource (Glide's Resource). */
public interface ResourceHolder {
    /**
     * Implementations narrow the type; BluetoothScanGrant returns its byte[].
     */
    Object get();
}
