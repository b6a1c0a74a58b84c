package com.baidu.cesium.image;

/** A 16-bit checksum rule at bits 8 + 16 * part of the state, combined by xor (operation 1). */
public final class PartChecksumRule extends com.baidu.cesium.a.ChecksumRule {
    public PartChecksumRule(int part) {
        // Each part takes the next 16 bits after an 8-bit lead: part 0 starts at bit 8, part 1 at
        // 24, part 2 at 40.
        super(8 + 16 * part, 16, 1);
    }
}
