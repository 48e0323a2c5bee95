/*
 * Read-only holder of a network's start-up values. With no constructor arguments or setters, the
 * fields keep their defaults unless filled by reflection.
 */
package com.elvetor.ad.bean;

/** One ad network to start: its source id and the app id/key it was given. */
public class AdSourceConfigListBean {
    private int adSourceId;
    private String appId;
    private String appKey;

    public int getAdSourceId() { return adSourceId; }
    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
}
