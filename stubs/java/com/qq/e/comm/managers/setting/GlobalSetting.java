// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.comm.managers.setting;

/** Stand-in for the Tencent GDT ad SDK (not served here): global switches; the app only turns off install-status collection. */
public class GlobalSetting {

    private static boolean collectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
