// Stand-in for the Baidu search SDK's BikingRouteLine: a route of straight legs between the requested points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;
import java.util.List;

public class BikingRouteLine extends LegRouteLine<BikingRouteLine.BikingStep> {
    BikingRouteLine(List<BikingStep> steps) {
        super(steps);
    }

    public static class BikingStep extends LegRouteLine.Leg {
        BikingStep(RouteNode entrance, RouteNode exit, int distance, int duration) {
            super(entrance, exit, distance, duration);
        }
    }
}
