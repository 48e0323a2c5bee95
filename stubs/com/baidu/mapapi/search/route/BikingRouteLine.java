// Stand-in for the Baidu search SDK's BikingRouteLine: a route of straight legs between the requested points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import java.util.Arrays;
import java.util.List;

public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {
    BikingRouteLine(List<BikingStep> steps) {
        this.steps = steps;
        for (BikingStep step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
    }

    public static class BikingStep extends RouteStep {
        private final RouteNode entrance;
        private final RouteNode exit;

        BikingStep(RouteNode entrance, RouteNode exit, int distance, int duration) {
            this.entrance = entrance;
            this.exit = exit;
            this.distance = distance;
            this.duration = duration;
            this.wayPoints = Arrays.asList(entrance.getLocation(), exit.getLocation());
        }

        public RouteNode getEntrance() { return entrance; }

        public RouteNode getExit() { return exit; }
    }
}
