/*
 * Carries one request's settings into the mediation. The constructor fixes the position and the
 * request code, and setters adjust size, cache use and timeouts. clone makes a shallow copy.
 */
package com.elvetor.ad.bean;

/**
 * One request to the mediation: the app's ad position, the caller's request code, the wanted size
 * and cache choices. The SdkInfo is attached by AdFactory when the request starts.
 */
public class RequestAdInfo implements Cloneable {
    private int position;
    private int requestCode;
    private int width;
    private int height;
    private SdkInfo sdkInfo;
    private boolean useShareCache;
    private boolean onlyUseShareCache;
    private boolean expressDrawFeedAd;
    private boolean callbackWhenCached;
    private long timeOutMillis;
    private int sdkTimeOutMillis;

    /**
     * AdLoader passes the app's ad id as the position and the config's place as the request code.
     */
    public RequestAdInfo(int position, int requestCode) {
        this.position = position;
        this.requestCode = requestCode;
    }

    /**
     * Primitive fields are copied, but sdkInfo is shared. A change inside the SdkInfo shows in
     * both copies, while setSdkInfo on one copy leaves the other unchanged.
     */
    @Override
    public RequestAdInfo clone() {
        try {
            return (RequestAdInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable. Wrapping the exception
            // keeps clone free of the checked exception.
            throw new AssertionError(e);
        }
    }

    public int getPosition() { return position; }
    public int getRequestCode() { return requestCode; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public SdkInfo getSdkInfo() { return sdkInfo; }
    public void setSdkInfo(SdkInfo sdkInfo) { this.sdkInfo = sdkInfo; }
    public boolean isUseShareCache() { return useShareCache; }
    public void setUseShareCache(boolean useShareCache) { this.useShareCache = useShareCache; }
    public boolean isOnlyUseShareCache() { return onlyUseShareCache; }
    public void setOnlyUseShareCache(boolean onlyUseShareCache) { this.onlyUseShareCache = onlyUseShareCache; }
    public boolean isExpressDrawFeedAd() { return expressDrawFeedAd; }
    public void setExpressDrawFeedAd(boolean expressDrawFeedAd) { this.expressDrawFeedAd = expressDrawFeedAd; }
    /**
     * callbackWhenCached and sdkTimeOutMillis have no setter, so they stay false and 0 on every
     * request built here.
     */
    public boolean isCallbackWhenCached() { return callbackWhenCached; }
    public long getTimeOutMillis() { return timeOutMillis; }
    public void setTimeOutMillis(long timeOutMillis) { this.timeOutMillis = timeOutMillis; }
    public int getSdkTimeOutMillis() { return sdkTimeOutMillis; }
}
