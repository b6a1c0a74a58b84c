// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the GroMore manager behind every loaded ad (ad.getMediationManager()):
 * whether the ad can be shown, whether it is an express (SDK-rendered) ad, and its eCPM report.
 */
public class MediationBaseManager {

    private final boolean ready;
    private final boolean express;
    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(boolean ready, boolean express, MediationAdEcpmInfo showEcpm) {
        this.ready = ready;
        this.express = express;
        this.showEcpm = showEcpm;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isExpress() {
        return express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
