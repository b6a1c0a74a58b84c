package com.baidu.cesium.image;

/** A 16-bit checksum rule at bits 8 + 16 * part of the state, combined by xor (operation 1). */
public final class O0O0ou166O0O0ou8bcu166_2 extends com.baidu.cesium.a.oOOoou15foOOooucb5u15f_2 {
    public O0O0ou166O0O0ou8bcu166_2(int part) {
        super(8 + 16 * part, 16, 1);
    }
}
