// Stand-in for the shared part of the Baidu search SDK's driving, walking and biking route lines: a route of
// straight legs between the requested points, its distance and duration the sums of its legs'.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import java.util.Arrays;
import java.util.List;

public class LegRouteLine<T extends LegRouteLine.Leg> extends RouteLine<T> {
    LegRouteLine(List<T> steps) {
        this.steps = steps;
        for (T step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
    }

    public static class Leg extends RouteStep {
        private final RouteNode entrance;
        private final RouteNode exit;

        Leg(RouteNode entrance, RouteNode exit, int distance, int duration) {
            this.entrance = entrance;
            this.exit = exit;
            this.distance = distance;
            this.duration = duration;
            // These are only the two endpoints, where the real SDK's way points trace the road.
            this.wayPoints = Arrays.asList(entrance.getLocation(), exit.getLocation());
        }

        public RouteNode getEntrance() { return entrance; }

        public RouteNode getExit() { return exit; }
    }
}
