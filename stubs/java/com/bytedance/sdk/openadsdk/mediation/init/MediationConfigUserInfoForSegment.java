// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the GroMore traffic-segment user info (Pangle SDK not served here): the channel. */
public class MediationConfigUserInfoForSegment {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
