// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml.transfer;

/** Stand-in for Tencent COS's transfer configuration (no settings are used). */
public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
