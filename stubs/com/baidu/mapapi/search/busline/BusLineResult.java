// Stand-in for the Baidu search SDK's BusLineResult: a bus line with its ordered stations, its course
// (one step through all stations), first and last bus (today at those times) and fares.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.Date;
import java.util.List;

public class BusLineResult extends SearchResult {
    private String busLineName;
    private List<BusStation> stations;
    private List<BusStep> steps;
    private Date startTime;
    private Date endTime;
    private float basePrice;
    private float maxPrice;

    BusLineResult() {
        error = ERRORNO.RESULT_NOT_FOUND;
    }

    BusLineResult(String busLineName, List<BusStation> stations, List<BusStep> steps, Date startTime,
                  Date endTime, float basePrice, float maxPrice) {
        this.busLineName = busLineName;
        this.stations = stations;
        this.steps = steps;
        this.startTime = startTime;
        this.endTime = endTime;
        this.basePrice = basePrice;
        this.maxPrice = maxPrice;
    }

    public String getBusLineName() { return busLineName; }
    public List<BusStation> getStations() { return stations; }
    public List<BusStep> getSteps() { return steps; }
    public Date getStartTime() { return startTime; }
    public Date getEndTime() { return endTime; }
    public float getBasePrice() { return basePrice; }
    public float getMaxPrice() { return maxPrice; }

    public static class BusStation extends RouteNode {
        BusStation(String title, LatLng location) {
            super(title, location);
        }
    }

    public static class BusStep extends RouteStep {
        BusStep(List<LatLng> wayPoints, int distance, int duration) {
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
