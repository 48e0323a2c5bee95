// Stand-in for the Baidu search SDK's BusInfo: the bus of a transit step (stops ridden, direction).
package com.baidu.mapapi.search.core;

public class BusInfo extends TransitBaseInfo {
    private final int stopNum;
    private final String directText;

    public BusInfo(String name, String departureStation, String arriveStation, int stopNum, String directText) {
        this.name = name;
        this.departureStation = departureStation;
        this.arriveStation = arriveStation;
        this.stopNum = stopNum;
        this.directText = directText;
    }

    public int getStopNum() { return stopNum; }

    public String getDirectText() { return directText; }
}
