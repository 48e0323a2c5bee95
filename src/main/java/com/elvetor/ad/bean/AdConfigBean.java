/*
 * Holds one waterfall source as values that are set only by the constructor.
 */
package com.elvetor.ad.bean;

/** One source in a position's waterfall: which network, its placement id, its layer and timeout. */
public class AdConfigBean {
    private int adSourceId;
    private String adSourceName;
    private String adPlaceId;
    private int priority;
    /**
     * positionType is not a constructor argument, so it stays 0 for every instance built here.
     */
    private int positionType;
    private long codePositionTimeout;

    public AdConfigBean(int adSourceId, String adSourceName, String adPlaceId, int priority, long codePositionTimeout) {
        this.adSourceId = adSourceId;
        this.adSourceName = adSourceName;
        this.adPlaceId = adPlaceId;
        this.priority = priority;
        this.codePositionTimeout = codePositionTimeout;
    }

    public int getAdSourceId() { return adSourceId; }
    public String getAdSourceName() { return adSourceName; }
    public String getAdPlaceId() { return adPlaceId; }
    public int getPriority() { return priority; }
    public int getPositionType() { return positionType; }
    public long getCodePositionTimeout() { return codePositionTimeout; }
}
