/*
 * Every allow flag here returns true except isSupportMultiProcess, and every value getter returns
 * null, so the host supplies no identifiers, location or OAID of its own. A subclass changes
 * behaviour by overriding only the answers it wants to differ.
 */
package com.quaralix.sdk.core;

// YoCustomController with permissive defaults; override what the host restricts
public class YoCustomControllerSimple implements YoCustomController {

    @Override
    public boolean isCanUseWifiState() {
        return true;
    }

    @Override
    public String getDevImei() {
        return null;
    }

    @Override
    public String getDevImsi() {
        return null;
    }

    @Override
    public boolean isCanUseStoragePermission() {
        return true;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return true;
    }

    @Override
    public boolean isCanUseAppList() {
        return true;
    }

    @Override
    public YoLocationProvider getLocation() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return null;
    }

    @Override
    public String getAndroidId() {
        return null;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return true;
    }

    @Override
    public boolean isCanUseLocation() {
        return true;
    }

    @Override
    public boolean isCanPersonalRecommend() {
        return true;
    }

    @Override
    public boolean isSupportMultiProcess() {
        // The only false answer; multi-process support stays off unless a subclass overrides this.
        return false;
    }

    @Override
    public boolean isSupportAdvanceInteraction() {
        return true;
    }

    @Override
    public String getOaid() {
        return null;
    }
}
