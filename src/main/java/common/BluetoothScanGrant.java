package common;

import engine.ResourceHolder;

/** A resource holding bytes (Glide's BytesResource). */
public class BluetoothScanGrant implements ResourceHolder {
    private final byte[] bytes;

    public BluetoothScanGrant(byte[] bytes) {
        // A null array is refused here, so get never returns null.
        if (bytes == null) throw new NullPointerException("bytes");
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
