// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for the GroMore GDT adapter's init settings (not served here); the app only passes it on. */
public interface MediationInitConfig {
}
