package com.baidu.cesium.a;

/** The running checksum state of LexerRule.encrypt (type 2). */
public final class oOoOu15eoOoOue53u15e_2 {
    public oOooOu119oOooOu1051u119 oOooOęoOooOၑę;
}
