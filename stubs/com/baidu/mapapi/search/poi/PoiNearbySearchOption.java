// Stand-in for the Baidu search SDK's PoiNearbySearchOption: a keyword search around a point.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String keyword = "";
    LatLng location;
    int radius = 1000;
    int pageNum;
    int pageCapacity = 10;

    public PoiNearbySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiNearbySearchOption location(LatLng location) { this.location = location; return this; }
    public PoiNearbySearchOption radius(int metres) { this.radius = metres; return this; }
    public PoiNearbySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
    public PoiNearbySearchOption pageCapacity(int capacity) { this.pageCapacity = capacity; return this; }
    /** Results are always kept within the radius. */
    public PoiNearbySearchOption radiusLimit(boolean limit) { return this; }
    /** Results always carry their details. */
    public PoiNearbySearchOption scope(int scope) { return this; }
}
