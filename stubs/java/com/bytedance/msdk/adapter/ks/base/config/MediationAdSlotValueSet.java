// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.ks.base.config;

/** Stand-in for the GroMore Kuaishou adapter's slot settings (not served here); the app only passes it on. */
public interface MediationAdSlotValueSet {
}
