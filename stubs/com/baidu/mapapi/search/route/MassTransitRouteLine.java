// Stand-in for the Baidu search SDK's MassTransitRouteLine: a public-transport plan (walk, bus, maybe a
// second bus, walk). getNewSteps() has one list per leg, each holding that leg's one step.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.CoachInfo;
import com.baidu.mapapi.search.core.PlaneInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.TrainInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MassTransitRouteLine extends RouteLine<MassTransitRouteLine.TransitStep> {
    private final double price;
    private final String arriveTime;

    MassTransitRouteLine(List<TransitStep> steps, double price, String arriveTime) {
        this.steps = steps;
        for (TransitStep step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
        this.price = price;
        this.arriveTime = arriveTime;
    }

    public List<List<TransitStep>> getNewSteps() {
        List<List<TransitStep>> legs = new ArrayList<>();
        // Each inner list always holds exactly one step, where the real SDK can list several
        // alternative steps for one leg.
        for (TransitStep step : steps) legs.add(Collections.singletonList(step));
        return legs;
    }

    public double getPrice() { return price; }

    public String getArriveTime() { return arriveTime; }

    public static class TransitStep extends RouteStep {
        private final StepVehicleInfoType vehicleType;
        private final BusInfo busInfo;
        private final String instructions;

        TransitStep(StepVehicleInfoType vehicleType, BusInfo busInfo, String instructions, List<LatLng> wayPoints,
                    int distance, int duration) {
            this.vehicleType = vehicleType;
            this.busInfo = busInfo;
            this.instructions = instructions;
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
        }

        public StepVehicleInfoType getVehileType() { return vehicleType; }

        public BusInfo getBusInfo() { return busInfo; }

        /** The stand-in city has no trains: always null. */
        public TrainInfo getTrainInfo() { return null; }

        /** The stand-in city has no flights: always null. */
        public PlaneInfo getPlaneInfo() { return null; }

        /** The stand-in city has no coaches: always null. */
        public CoachInfo getCoachInfo() { return null; }

        public String getInstructions() { return instructions; }

        public enum StepVehicleInfoType { ESTEP_TRAIN, ESTEP_PLANE, ESTEP_BUS, ESTEP_DRIVING, ESTEP_WALK, ESTEP_COACH }
    }
}
