// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.gdt.base.proto;

/** Stand-in for the GroMore GDT adapter's bridge wrapper: a bridge function that carries the object it wraps. */
public class AdnAdapterBridgeWrapper implements AdnAdapterBaseFunction {

    private final Object bridge;

    public AdnAdapterBridgeWrapper(Object bridge) {
        this.bridge = bridge;
    }

    public Object getBridge() {
        return bridge;
    }
}
