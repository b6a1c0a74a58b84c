package com.baidu.cesium.a;

import java.util.BitSet;

/**
 * A fixed-length bit string (java.util.BitSet with a length): a(from, to, v) sets a range, a(i, v)
 * one bit, d(i) reads one, d(from, to) copies a slice, b / c / d / e combine with another string
 * in place (and / or / xor / and-not), a() returns the bytes.
 */
public final class BitString {
    private final BitSet bits;
    private final int length;

    public BitString(int length) {
        this.length = length;
        // The BitSet can still grow if a bit past length is set; length only fixes the byte count
        // of a().
        this.bits = new BitSet(length);
    }

    private BitString(BitSet bits, int length) {
        this.bits = bits;
        this.length = length;
    }

    public void a(int from, int to, boolean value) {
        bits.set(from, to, value);
    }

    public void a(int index, boolean value) {
        bits.set(index, value);
    }

    public boolean d(int index) {
        return bits.get(index);
    }

    public BitString d(int from, int to) {
        // The slice is shifted down to bit 0, e.g. d(4, 12) gives an 8-bit string.
        return new BitString(bits.get(from, to), to - from);
    }

    public void b(BitString other) {
        bits.and(other.bits);
    }

    public void c(BitString other) {
        bits.or(other.bits);
    }

    public void d(BitString other) {
        bits.xor(other.bits);
    }

    public void e(BitString other) {
        bits.andNot(other.bits);
    }

    /** The bits as bytes, (length + 7) / 8 of them, bit 0 first. */
    public byte[] a() {
        // Rounds up to whole bytes, e.g. length 12 gives 2 bytes.
        byte[] out = new byte[(length + 7) / 8];
        byte[] raw = bits.toByteArray();
        // toByteArray drops trailing zero bytes and may run past length, so the copy is trimmed
        // and the rest stays zero.
        System.arraycopy(raw, 0, out, 0, Math.min(raw.length, out.length));
        return out;
    }
}
