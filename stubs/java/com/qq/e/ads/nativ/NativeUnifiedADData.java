// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.nativ;

/** Stand-in for the Tencent GDT ad SDK (not served here): one native ad's data; the app only passes it on. */
public interface NativeUnifiedADData {
}
