// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of map status, either given values or
// "show these bounds" (the zoom is then worked out from the map view's size when it is applied).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }
}
