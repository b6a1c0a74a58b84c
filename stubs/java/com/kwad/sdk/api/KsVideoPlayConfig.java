// Stand-in for the Kuaishou ad SDK (not on any reachable registry).
package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's video play settings (not on any reachable registry). */
public class KsVideoPlayConfig {

    private final boolean videoSoundEnable;

    private KsVideoPlayConfig(Builder builder) {
        this.videoSoundEnable = builder.videoSoundEnable;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
