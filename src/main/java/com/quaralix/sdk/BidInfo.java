/*
 * One bid row that BidReporter builds and queues for the ad report.
 */
package com.quaralix.sdk;

// 一次竞价中一个广告源的出价记录
public final class BidInfo {
    public String sourceName;
    public String adId;
    public int price;
    public int priority;
}
