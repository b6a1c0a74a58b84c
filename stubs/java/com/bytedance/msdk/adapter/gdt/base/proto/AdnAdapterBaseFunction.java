// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.gdt.base.proto;

/** Stand-in for the GroMore GDT adapter's bridge function type (not served here). */
public interface AdnAdapterBaseFunction {
}
