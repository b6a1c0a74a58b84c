// Stand-in for the GroMore GDT/Kuaishou adapters (not served here).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/** Stand-in for the GroMore GDT adapter's slot settings (not served here): the extra values of a request. */
public interface MediationAdSlotValueSet {

    Map<String, Object> getExtraObject();
}
