package com.baidu.cesium.a;

import java.util.zip.CRC32;

/**
 * One checksum rule: it reads the buffer before offset into oOooOęoOooOၑę bits, which are combined
 * by operation oOoOŞoOoO๓Ş (0 and, 2 and-not, 3 or, else xor) into the state bits starting at
 * oOoooĚoOoooюĚ. The rules' own digest is not in the tree: CRC32 of the bytes read stands in.
 */
public abstract class oOOoou15foOOooucb5u15f_2 {
    public int oOoooĚoOoooюĚ;
    public int oOooOęoOooOၑę;
    public int oOoOŞoOoO๓Ş;

    protected oOOoou15foOOooucb5u15f_2(int start, int count, int operation) {
        this.oOoooĚoOoooюĚ = start;
        this.oOooOęoOooOၑę = count;
        this.oOoOŞoOoO๓Ş = operation;
    }

    public oOooOu119oOooOu1051u119 oOooOęoOooOၑę(byte[] buffer, int offset) {
        CRC32 crc = new CRC32();
        crc.update(buffer, 0, offset);
        long value = crc.getValue();
        oOooOu119oOooOu1051u119 out = new oOooOu119oOooOu1051u119(oOooOęoOooOၑę);
        for (int bit = 0; bit < oOooOęoOooOၑę; bit++) {
            out.a(bit, ((value >>> bit) & 1) != 0);
        }
        return out;
    }
}
