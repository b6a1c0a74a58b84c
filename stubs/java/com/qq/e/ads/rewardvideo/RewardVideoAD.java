// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

/**
 * Stand-in for the Tencent GDT ad SDK (not served here): the reward video ad. Nothing in the
 * stand-in loads GDT ads and the app makes none, so showAD has no video to show and does nothing.
 */
public class RewardVideoAD extends LiteAbstractAD {

    public void showAD(Activity activity) {
    }
}
