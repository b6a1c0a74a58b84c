// Stand-in for the Douyin live plugin API (not served here).
package com.bytedance.android.live.base.api;

/**
 * Stand-in for the Douyin live plugin's init callback type (not served here). The app only passes
 * it along, so it declares no methods.
 */
public interface ILiveInitCallback {
}
