/*
 * Draws one bus-line result on a Baidu map and removes it again. setData only stores the result.
 * addToMap turns the result's steps into polylines and its stations into titled markers, and it
 * keeps every returned Overlay so that removeFromMap can take exactly those off the map.
 * zoomToSpan fits the view to the stations.
 */
package map.overlay.util.bus;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.xzy.ssgjjht.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bus line on a map: a marker at each station and the line's course as a polyline.
 */
public class BusLineOverlay {

    private static final int LINE_COLOR = 0xFF3385FF;
    private static final int LINE_WIDTH = 10;

    private final BaiduMap baiduMap;
    /**
     * Handles of what this object drew; these are the only items removeFromMap removes.
     */
    private final List<Overlay> overlays = new ArrayList<>();
    private BusLineResult busLineResult;

    public BusLineOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(BusLineResult result) {
        this.busLineResult = result;
    }

    /** Adds the stations and the course of the line set by {@link #setData} to the map. */
    public void addToMap() {
        if (baiduMap == null || busLineResult == null) {
            return;
        }
        // Clears the previous drawing first, so calling addToMap twice, or after a new setData,
        // never leaves two copies on the map.
        removeFromMap();
        for (OverlayOptions options : buildOverlayOptions()) {
            overlays.add(baiduMap.addOverlay(options));
        }
    }

    /** Removes what {@link #addToMap} added. */
    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /** Moves and zooms the map so that every station shows. */
    public void zoomToSpan() {
        // Needs a map, a result and a station list; if any is missing, the map view is left
        // unchanged.
        if (baiduMap == null || busLineResult == null || busLineResult.getStations() == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (BusLineResult.BusStation station : busLineResult.getStations()) {
            builder.include(station.getLocation());
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    private List<OverlayOptions> buildOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (busLineResult.getSteps() != null) {
            for (BusLineResult.BusStep step : busLineResult.getSteps()) {
                List<LatLng> points = step.getWayPoints();
                // A polyline needs at least two points, so steps with fewer are skipped instead of
                // being passed to the map.
                if (points != null && points.size() >= 2) {
                    options.add(new PolylineOptions().width(LINE_WIDTH).color(LINE_COLOR).points(points));
                }
            }
        }
        if (busLineResult.getStations() != null) {
            for (BusLineResult.BusStation station : busLineResult.getStations()) {
                // Stations without a location get no marker.
                if (station.getLocation() != null) {
                    // zIndex 10 keeps station markers above overlays drawn at a lower level.
                    options.add(new MarkerOptions()
                            .position(station.getLocation())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local1))
                            .titleOptions(new TitleOptions().text(station.getTitle()))
                            .zIndex(10));
                }
            }
        }
        return options;
    }
}
