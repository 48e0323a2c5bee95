// Stand-in for the Baidu search SDK's TransitBaseInfo: the vehicle of a transit step (line name, where to
// board and where to get off).
package com.baidu.mapapi.search.core;

public class TransitBaseInfo {
    protected String name;
    protected String departureStation;
    protected String arriveStation;

    public String getName() { return name; }

    public String getDepartureStation() { return departureStation; }

    public String getArriveStation() { return arriveStation; }
}
