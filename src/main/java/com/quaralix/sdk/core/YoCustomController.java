/*
 * Answers supplied by the host: each boolean says whether a kind of data or feature may be used,
 * and each value getter lets the host hand over that value directly.
 */
package com.quaralix.sdk.core;

// 隐私控制：宿主决定 SDK 可读取哪些设备信息
public interface YoCustomController {

    boolean isCanUseWifiState();

    String getDevImei();

    String getDevImsi();

    boolean isCanUseStoragePermission();

    boolean isCanUseAndroidId();

    boolean isCanUseAppList();

    YoLocationProvider getLocation();

    String getMacAddress();

    String getAndroidId();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();

    boolean isCanPersonalRecommend();

    boolean isSupportMultiProcess();

    boolean isSupportAdvanceInteraction();

    String getOaid();
}
