// Stand-in for the GDT (Tencent) ad SDK: initialises and answers no ad.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    /**
     * A fixed text here, where the GDT SDK gives its own version.
     */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
