// Stand-in for the Baidu search SDK's RouteLine: a whole route, its steps, distance (m) and duration (s).
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T extends RouteStep> {
    protected List<T> steps;
    protected int distance;
    protected int duration;

    public List<T> getAllStep() { return steps; }

    public int getDistance() { return distance; }

    public int getDuration() { return duration; }
}
