// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GroMore mediation part of an ad request (Pangle SDK not served here): extras and mute flag. */
public class MediationAdSlot {

    private final Map<String, Object> extraObject;
    private final boolean muted;

    private MediationAdSlot(Builder builder) {
        this.extraObject = new HashMap<>(builder.extraObject);
        this.muted = builder.muted;
    }

    public static class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private boolean muted;

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
