package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/** THROWAWAY stand-in for GroMore's GDT-adapter slot values: called members only. */
public class MediationAdSlotValueSet {
    private Map<String, Object> extraObject;

    public Map<String, Object> getExtraObject() { return extraObject; }
    public void setExtraObject(Map<String, Object> extraObject) { this.extraObject = extraObject; }
}
