// Stand-in for the Tencent COS Android SDK (not served here).
package com.tencent.cos.xml;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Tencent COS's service configuration (the COS Android SDK is not served here).
 * Keeps region, scheme and headers; the stand-in service stores uploads locally and sends nothing.
 */
public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;
    private final Map<String, String> headers;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.headers = new LinkedHashMap<>(builder.headers);
    }

    public static class Builder {
        private String region;
        private boolean https;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
