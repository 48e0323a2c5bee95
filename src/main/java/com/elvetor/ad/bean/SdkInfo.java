/*
 * Holds the state of one ad request as it passes through the mediation. The ids are copied from
 * the RequestAdInfo at construction, and the answering source, placement, price strings and start
 * and end times are filled in through setters as the request goes on. The click count grows only
 * through adClick. The numeric source id is not stored; it is looked up from the current source
 * name through AdSourceInitManager each time it is asked for.
 */
package com.elvetor.ad.bean;

import com.elvetor.ad.confusion.AdSourceInitManager;

/**
 * What one ad request carries through the mediation: the app's own position (uuAdId), the request
 * ids, the source that answered, its placement id, price and the timing of the request.
 */
public class SdkInfo implements Cloneable {
    private int uuAdId;
    private long requestId;
    private int requestCode;
    private int requestPlace;
    private int adType;
    /**
     * String fields start empty rather than null, so getters and toString give "" until a setter
     * runs; the setters store whatever they are given, including null.
     */
    private String adPlaceId = "";
    private int requestTimes;
    private String sdkVersion = "";
    private String source = "";
    private int priority;
    private int clickTimes;
    /**
     * Kept as a string, with no parsing here; loseEcpm is a separate price string with its own
     * setter.
     */
    private String ECPM = "";
    private String loseEcpm = "";
    private long requestStartTime;
    private long requestEndTime;
    private int adNum;
    private boolean nativeExpress;
    private String gromoreAdPlaceId = "";
    private String gromoreSource = "";
    private String gromoreCustomSource = "";
    /**
     * Starts at -1 rather than 0, and nothing in this class changes it or the other gromore
     * fields, so their getters return these initial values.
     */
    private int gromoreBiddingType = -1;

    public SdkInfo(RequestAdInfo requestAdInfo) {
        // A null request leaves uuAdId, requestCode and requestPlace at 0 instead of failing.
        if (requestAdInfo != null) {
            this.uuAdId = requestAdInfo.getPosition();
            this.requestCode = requestAdInfo.getRequestCode();
            this.requestPlace = requestAdInfo.getRequestCode();
        }
    }

    @Override
    public SdkInfo clone() {
        try {
            // Every field is a primitive or an immutable String, so the shallow copy from
            // Object.clone is already independent: adClick or a setter on the copy leaves the
            // original unchanged.
            return (SdkInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, because the class implements Cloneable and Object.clone does not throw
            // for it.
            throw new AssertionError(e);
        }
    }

    /** Counts one click on the ad this request brought. */
    public void adClick() {
        // There is no setter for clickTimes, so this is the only way the count changes; a clone
        // keeps the count it had when copied and counts on its own afterwards.
        clickTimes++;
    }

    public int getUuAdId() { return uuAdId; }
    public long getRequestId() { return requestId; }
    public void setRequestId(long requestId) { this.requestId = requestId; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
    public int getRequestPlace() { return requestPlace; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public String getAdPlaceId() { return adPlaceId; }
    public void setAdPlaceId(String adPlaceId) { this.adPlaceId = adPlaceId; }
    public int getRequestTimes() { return requestTimes; }
    public void setRequestTimes(int requestTimes) { this.requestTimes = requestTimes; }
    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    /** The source's id, read back from its name. */
    public int getSourceInt() { return AdSourceInitManager.getAdSourceIdByName(source); }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getClickTimes() { return clickTimes; }
    public String getECPM() { return ECPM; }
    public void setECPM(String ECPM) { this.ECPM = ECPM; }
    public String getLoseEcpm() { return loseEcpm; }
    public void setLoseEcpm(String loseEcpm) { this.loseEcpm = loseEcpm; }
    public long getRequestStartTime() { return requestStartTime; }
    public void setRequestStartTime(long requestStartTime) { this.requestStartTime = requestStartTime; }
    public long getRequestEndTime() { return requestEndTime; }
    public void setRequestEndTime(long requestEndTime) { this.requestEndTime = requestEndTime; }
    public int getAdNum() { return adNum; }
    public void setAdNum(int adNum) { this.adNum = adNum; }
    public boolean isNativeExpress() { return nativeExpress; }
    public void setNativeExpress(boolean nativeExpress) { this.nativeExpress = nativeExpress; }
    public String getGromoreAdPlaceId() { return gromoreAdPlaceId; }
    public String getGromoreSource() { return gromoreSource; }
    /**
     * Looked up from gromoreSource on each call, so it follows whatever name that field holds.
     */
    public int getGromoreSourceInt() { return AdSourceInitManager.getAdSourceIdByName(gromoreSource); }
    public String getGromoreCustomSource() { return gromoreCustomSource; }
    public int getGromoreBiddingType() { return gromoreBiddingType; }

    @Override
    public String toString() {
        // Prints only a subset of fields; request ids, times and the click count are left out.
        return "SdkInfo{uuAdId=" + uuAdId + ", source=" + source + ", adPlaceId=" + adPlaceId + ", adType=" + adType + ", ecpm=" + ECPM + "}";
    }
}
