// Stand-in for the Baidu search SDK's RouteNode: a named point of a route (start, end, station).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private final String title;
    private final LatLng location;

    public RouteNode(String title, LatLng location) {
        this.title = title;
        this.location = location;
    }

    public String getTitle() { return title; }

    public LatLng getLocation() { return location; }
}
