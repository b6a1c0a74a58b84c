// Stand-in for the Douyin live plugin API (not served here).
package com.bytedance.android.live.base.api;

import java.util.HashMap;

/**
 * Stand-in for the Douyin live plugin's host parameters (not served here). The Builder keeps the
 * extras added with addHostInitExtra.
 */
public interface ILiveHostContextParam {

    class Builder {
        private final HashMap<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(HashMap<String, String> extra) {
            if (extra != null) {
                hostInitExtra.putAll(extra);
            }
            return this;
        }
    }
}
