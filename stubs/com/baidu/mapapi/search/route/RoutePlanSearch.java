// Stand-in for the Baidu search SDK's RoutePlanSearch: plans routes in the stand-in city (CityData) and
// answers on the main thread after the call returns. Driving, walking and biking: straight legs between
// the given points at 30, 4.3 and 12 km/h. Public transport: walk (at most 1500 m, 4.3 km/h) to a
// station, ride one bus line - or two lines that share a station - to a station near the destination and
// walk on. A ride runs at 20 km/h with 30 s at each stop and costs the line's base fare. The fastest plan
// of each line (or pair of lines), up to three, fastest first; none is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.CityData;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoutePlanSearch {
    /**
     * Speeds are in metres per second, so a 1000 m driven leg takes 1000 / 8.33 ≈ 120 s; the real
     * SDK gets its times from Baidu's online routing instead.
     */
    private static final double WALK = 4.3 / 3.6, BIKE = 12 / 3.6, DRIVE = 30 / 3.6, BUS = 20 / 3.6;
    private static final int STOP_SECONDS = 30;
    private static final double MAX_WALK = 1500;
    private static final int MAX_PLANS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {}

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        List<RouteNode> points = routeNodes(nodes);
        for (int i = 0; points != null && i + 1 < points.size(); i++) {
            double d = distance(points.get(i), points.get(i + 1));
            steps.add(new DrivingRouteLine.DrivingStep(points.get(i), points.get(i + 1), (int) Math.round(d), (int) Math.round(d / DRIVE)));
        }
        // There is only ever one route line, where the real SDK may offer several; a missing node
        // or location gives RESULT_NOT_FOUND.
        DrivingRouteResult result = new DrivingRouteResult(steps.isEmpty() ? null : single(new DrivingRouteLine(steps)));
        handler.post(() -> { if (listener != null) listener.onGetDrivingRouteResult(result); });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        List<RouteNode> points = routeNodes(pair(option.from, option.to));
        WalkingRouteLine line = null;
        if (points != null) {
            double d = distance(points.get(0), points.get(1));
            line = new WalkingRouteLine(single(new WalkingRouteLine.WalkingStep(points.get(0), points.get(1), (int) Math.round(d), (int) Math.round(d / WALK))));
        }
        WalkingRouteResult result = new WalkingRouteResult(line == null ? null : single(line));
        handler.post(() -> { if (listener != null) listener.onGetWalkingRouteResult(result); });
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        List<RouteNode> points = routeNodes(pair(option.from, option.to));
        BikingRouteLine line = null;
        if (points != null) {
            double d = distance(points.get(0), points.get(1));
            line = new BikingRouteLine(single(new BikingRouteLine.BikingStep(points.get(0), points.get(1), (int) Math.round(d), (int) Math.round(d / BIKE))));
        }
        BikingRouteResult result = new BikingRouteResult(line == null ? null : single(line));
        handler.post(() -> { if (listener != null) listener.onGetBikingRouteResult(result); });
        return true;
    }

    public boolean masstransitSearch(MassTransitRoutePlanOption option) {
        List<RouteNode> points = routeNodes(pair(option.from, option.to));
        List<MassTransitRouteLine> plans = points == null ? new ArrayList<>() : transitPlans(points.get(0), points.get(1));
        MassTransitRouteResult result = new MassTransitRouteResult(plans.isEmpty() ? null : plans);
        handler.post(() -> { if (listener != null) listener.onGetMassTransitRouteResult(result); });
        return true;
    }

    private List<MassTransitRouteLine> transitPlans(RouteNode origin, RouteNode destination) {
        CityData city = CityData.get();
        List<CityData.Station> near = city.stationsNear(origin.getLocation(), MAX_WALK);
        List<CityData.Station> far = city.stationsNear(destination.getLocation(), MAX_WALK);
        List<MassTransitRouteLine> plans = new ArrayList<>();
        for (CityData.Line line : city.lines) {
            MassTransitRouteLine best = null;
            for (CityData.Station a : near) {
                for (CityData.Station b : far) {
                    // Every near and far station on the line is tried as the boarding and
                    // alighting pair, and only the fastest pair stands for the line.
                    if (a == b || !line.stations.contains(a) || !line.stations.contains(b)) continue;
                    best = faster(best, plan(origin, destination, new Ride(line, a, b)));
                }
            }
            if (best != null) plans.add(best);
        }
        for (CityData.Line first : city.lines) {
            for (CityData.Line second : city.lines) {
                if (first == second) continue;
                MassTransitRouteLine best = null;
                for (CityData.Station t : first.stations) {
                    if (!second.stations.contains(t)) continue;
                    for (CityData.Station a : near) {
                        for (CityData.Station b : far) {
                            // Each ordered pair of lines is tried on its own, so A then B and B
                            // then A can both end up among the plans.
                            if (a == t || b == t || !first.stations.contains(a) || !second.stations.contains(b)) continue;
                            best = faster(best, plan(origin, destination, new Ride(first, a, t), new Ride(second, t, b)));
                        }
                    }
                }
                if (best != null) plans.add(best);
            }
        }
        plans.sort((x, y) -> Integer.compare(x.getDuration(), y.getDuration()));
        return new ArrayList<>(plans.subList(0, Math.min(MAX_PLANS, plans.size())));
    }

    private static MassTransitRouteLine faster(MassTransitRouteLine best, MassTransitRouteLine plan) {
        return best == null || plan.getDuration() < best.getDuration() ? plan : best;
    }

    private static MassTransitRouteLine plan(RouteNode origin, RouteNode destination, Ride... rides) {
        List<MassTransitRouteLine.TransitStep> steps = new ArrayList<>();
        double price = 0;
        addWalk(steps, origin.getLocation(), rides[0].from.location, rides[0].from.name);
        for (Ride ride : rides) {
            steps.add(ride.step());
            price += ride.line.basePrice;
        }
        CityData.Station last = rides[rides.length - 1].to;
        addWalk(steps, last.location, destination.getLocation(), destination.getTitle());
        int seconds = 0;
        for (MassTransitRouteLine.TransitStep step : steps) seconds += step.getDuration();
        // The arrival time is now plus the summed step seconds; for example, 1500 s of steps puts
        // it 25 minutes ahead.
        String arrive = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + seconds * 1000L));
        return new MassTransitRouteLine(steps, price, arrive);
    }

    private static void addWalk(List<MassTransitRouteLine.TransitStep> steps, LatLng from, LatLng to, String target) {
        int metres = (int) Math.round(DistanceUtil.getDistance(from, to));
        // Walks that round to 0 m are left out, so a station at the origin adds no walking step.
        if (metres < 1) return;
        List<LatLng> way = new ArrayList<>();
        way.add(from);
        way.add(to);
        steps.add(new MassTransitRouteLine.TransitStep(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK, null,
                "步行" + metres + "米" + (target == null || target.isEmpty() ? "" : "，到达" + target),
                way, metres, (int) Math.round(metres / WALK)));
    }

    /** A ride on one line between two of its stations, in whichever direction joins them. */
    private static final class Ride {
        final CityData.Line line;
        final CityData.Station from;
        final CityData.Station to;

        Ride(CityData.Line line, CityData.Station from, CityData.Station to) {
            this.line = line;
            this.from = from;
            this.to = to;
        }

        MassTransitRouteLine.TransitStep step() {
            int i = line.stations.indexOf(from), j = line.stations.indexOf(to), dir = j > i ? 1 : -1;
            List<LatLng> way = new ArrayList<>();
            double metres = 0;
            for (int k = i; ; k += dir) {
                LatLng p = line.stations.get(k).location;
                if (!way.isEmpty()) metres += DistanceUtil.getDistance(way.get(way.size() - 1), p);
                way.add(p);
                if (k == j) break;
            }
            int stops = Math.abs(j - i);
            String terminal = dir > 0 ? line.to : line.from;
            BusInfo bus = new BusInfo(line.name, from.name, to.name, stops, terminal);
            // A 2000 m ride over 4 stops takes 2000 / 5.56 + 30 × 4 ≈ 360 + 120 = 480 s.
            return new MassTransitRouteLine.TransitStep(MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS, bus,
                    "乘坐" + line.name + "(开往" + terminal + ")，经过" + stops + "站，到达" + to.name,
                    way, (int) Math.round(metres), (int) Math.round(metres / BUS + STOP_SECONDS * stops));
        }
    }

    private static List<PlanNode> pair(PlanNode from, PlanNode to) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(from);
        nodes.add(to);
        return nodes;
    }

    /** The nodes as route nodes, or null if one has no location. */
    private static List<RouteNode> routeNodes(List<PlanNode> nodes) {
        List<RouteNode> points = new ArrayList<>();
        for (PlanNode node : nodes) {
            if (node == null || node.location == null) return null;
            points.add(new RouteNode("", node.location));
        }
        return points;
    }

    private static double distance(RouteNode a, RouteNode b) {
        return DistanceUtil.getDistance(a.getLocation(), b.getLocation());
    }

    private static <T> List<T> single(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }
}
