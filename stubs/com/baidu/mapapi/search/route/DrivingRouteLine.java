// Stand-in for the Baidu search SDK's DrivingRouteLine: a route of straight legs between the requested points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;
import java.util.List;

public class DrivingRouteLine extends LegRouteLine<DrivingRouteLine.DrivingStep> {
    DrivingRouteLine(List<DrivingStep> steps) {
        super(steps);
    }

    public static class DrivingStep extends LegRouteLine.Leg {
        DrivingStep(RouteNode entrance, RouteNode exit, int distance, int duration) {
            super(entrance, exit, distance, duration);
        }
    }
}
