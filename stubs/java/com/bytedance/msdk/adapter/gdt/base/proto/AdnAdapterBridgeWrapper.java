package com.bytedance.msdk.adapter.gdt.base.proto;

/** THROWAWAY stand-in for GroMore's adapter bridge wrapper: called members only. */
public class AdnAdapterBridgeWrapper implements AdnAdapterBaseFunction {
    private final Object bridge;

    public AdnAdapterBridgeWrapper(Object bridge) { this.bridge = bridge; }

    public Object getBridge() { return bridge; }
}
