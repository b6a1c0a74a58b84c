package com.baidu.cesium.image;

/** A checksum rule over count bits at the start of the state, combined by operation. */
public final class O00oou165O00oou4c2u165_2 extends com.baidu.cesium.a.oOOoou15foOOooucb5u15f_2 {
    public O00oou165O00oou4c2u165_2(int count, int operation) {
        super(0, count, operation);
    }
}
