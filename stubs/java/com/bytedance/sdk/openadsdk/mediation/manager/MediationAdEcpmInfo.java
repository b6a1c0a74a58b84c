// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/**
 * Stand-in for the GroMore eCPM report of a shown ad (Pangle SDK not served here). The ad
 * stand-in fills it from the request: sdkName "pangle", slotId = the code id, ecpm in fen
 * (cents) as a string, channel from the mediation config; unknown values are "".
 */
public class MediationAdEcpmInfo {

    private final String sdkName;
    private final String customSdkName;
    private final String slotId;
    private final String levelTag;
    private final String ecpm;
    private final String reqBiddingType;
    private final String errorMsg;
    private final String requestId;
    private final String ritType;
    private final String segmentId;
    private final String channel;
    private final String subChannel;
    private final String abTestId;
    private final String scenarioId;
    private final Map<String, String> customData;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId, String levelTag, String ecpm,
                               String reqBiddingType, String errorMsg, String requestId, String ritType,
                               String segmentId, String channel, String subChannel, String abTestId,
                               String scenarioId, Map<String, String> customData) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
        this.levelTag = levelTag;
        this.ecpm = ecpm;
        this.reqBiddingType = reqBiddingType;
        this.errorMsg = errorMsg;
        this.requestId = requestId;
        this.ritType = ritType;
        this.segmentId = segmentId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.abTestId = abTestId;
        this.scenarioId = scenarioId;
        this.customData = customData;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getReqBiddingType() {
        return reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "MediationAdEcpmInfo{sdkName=" + sdkName + ", slotId=" + slotId + ", ecpm=" + ecpm
                + ", ritType=" + ritType + ", requestId=" + requestId + "}";
    }
}
