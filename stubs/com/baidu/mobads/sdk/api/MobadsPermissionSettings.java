// Stand-in for the Baidu Mobads ad SDK: initialises and answers no ad.
// MobadsPermissionSettings: which device data the SDK may read; the stand-in reads none.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    /**
     * These setters are empty here, while the real ones tell the SDK whether it may read that
     * data.
     */
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
