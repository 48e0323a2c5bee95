// Stand-in for the GDT (Tencent) ad SDK: initialises and answers no ad.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private GlobalSetting() {
    }

    /** The stand-in collects no device data, so there is nothing to switch. */
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
