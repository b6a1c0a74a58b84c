// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the GroMore mediation settings (Pangle SDK not served here): the segment user info. */
public class MediationConfig {

    private final MediationConfigUserInfoForSegment userInfoForSegment;

    private MediationConfig(Builder builder) {
        this.userInfoForSegment = builder.userInfoForSegment;
    }

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
        return userInfoForSegment;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
