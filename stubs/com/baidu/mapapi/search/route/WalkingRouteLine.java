// Stand-in for the Baidu search SDK's WalkingRouteLine: a route of straight legs between the requested points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;
import java.util.List;

public class WalkingRouteLine extends LegRouteLine<WalkingRouteLine.WalkingStep> {
    WalkingRouteLine(List<WalkingStep> steps) {
        super(steps);
    }

    public static class WalkingStep extends LegRouteLine.Leg {
        WalkingStep(RouteNode entrance, RouteNode exit, int distance, int duration) {
            super(entrance, exit, distance, duration);
        }
    }
}
