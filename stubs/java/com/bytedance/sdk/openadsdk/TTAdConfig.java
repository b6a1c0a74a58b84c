// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** Stand-in for the Pangle SDK configuration (SDK not served here). */
public class TTAdConfig {

    final String appId;
    final String appName;
    final boolean useMediation;
    final boolean debug;
    final int themeStatus;
    final boolean supportMultiProcess;
    final MediationConfig mediationConfig;
    final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        useMediation = builder.useMediation;
        debug = builder.debug;
        themeStatus = builder.themeStatus;
        supportMultiProcess = builder.supportMultiProcess;
        mediationConfig = builder.mediationConfig;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean useMediation;
        private boolean debug;
        private int themeStatus;
        private boolean supportMultiProcess;
        private MediationConfig mediationConfig;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            this.themeStatus = themeStatus;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            this.mediationConfig = mediationConfig;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
