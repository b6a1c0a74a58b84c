package com.baidu.cesium.a;

import java.util.zip.CRC32;

/**
 * One checksum rule: it reads the buffer before offset into count bits, which are combined
 * by operation (0 and, 2 and-not, 3 or, else xor) into the state bits starting at
 * start. The digest is CRC32 of the bytes read.
 */
public abstract class ChecksumRule {
    public int start;
    public int count;
    public int operation;

    protected ChecksumRule(int start, int count, int operation) {
        this.start = start;
        this.count = count;
        this.operation = operation;
    }

    public BitString bitsOf(byte[] buffer, int offset) {
        CRC32 crc = new CRC32();
        // Only the bytes before offset count; offset 0 gives the CRC of nothing, 0.
        crc.update(buffer, 0, offset);
        long value = crc.getValue();
        BitString out = new BitString(count);
        for (int bit = 0; bit < count; bit++) {
            // Bit i of the CRC goes to bit i; bits 32 to 63 are always false, since the CRC fits
            // in 32 bits.
            out.a(bit, ((value >>> bit) & 1) != 0);
        }
        return out;
    }
}
