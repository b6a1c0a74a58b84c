package com.baidu.cesium.a;

/** The running checksum state of LexerRule.encrypt (type 2). */
public final class ChecksumState {
    /**
     * Null until assigned, as for any Java object field.
     */
    public BitString bits;
}
