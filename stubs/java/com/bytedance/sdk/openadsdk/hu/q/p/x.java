// Stand-in for the Pangle / GroMore ad SDK (not served here).
package com.bytedance.sdk.openadsdk.hu.q.p;

/** Stand-in for a Pangle bridge model type (SDK not served here): the app only passes it along. */
public class x {
}
