package app.ad.bidding;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** Starts a GroMore GDT adapter with its init config (TaskDispatchRunnable case 9). */
public interface MediationInitTask {
    /**
     * Returns nothing, so success is not reported back to the caller.
     */
    void start(MediationInitConfig config);
}
