// Stand-in for the Baidu map SDK's Polygon: a filled area with an outline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class Polygon extends Overlay {
    final List<LatLng> points;
    final int fillColor;
    final Stroke stroke;

    Polygon(List<LatLng> points, int fillColor, Stroke stroke) {
        this.points = points;
        this.fillColor = fillColor;
        this.stroke = stroke;
    }
}
