// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle privacy controller base class (SDK not served here). The app's own
 * controllers extend it; the stand-in collects no device data, so it asks them nothing.
 */
public abstract class TTCustomController {
}
