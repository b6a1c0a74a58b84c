package com.bytedance.msdk.adapter.gdt.base.proto;

/** THROWAWAY stand-in for GroMore's adapter function interface. */
public interface AdnAdapterBaseFunction {
}
