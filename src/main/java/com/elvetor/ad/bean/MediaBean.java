/*
 * Read-only media report settings. With no setters, the fields keep their defaults unless filled
 * by reflection.
 */
package com.elvetor.ad.bean;

/** Report settings of the media (app): stay time in background, report condition and type. */
public class MediaBean {
    private long backstageStayTime;
    private int adReportCondition;
    private int reportType;

    public long getBackstageStayTime() { return backstageStayTime; }
    public int getAdReportCondition() { return adReportCondition; }
    public int getReportType() { return reportType; }
}
