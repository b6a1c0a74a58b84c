package com.baidu.cesium.image;

/** A checksum rule over count bits at the start of the state, combined by operation. */
public final class StartChecksumRule extends com.baidu.cesium.a.ChecksumRule {
    public StartChecksumRule(int count, int operation) {
        // The offset is always 0, so the rule covers bits 0 to count minus 1.
        super(0, count, operation);
    }
}
