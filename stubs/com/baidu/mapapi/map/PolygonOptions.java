// Stand-in for the Baidu map SDK's PolygonOptions: describes a Polygon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    int fillColor = 0xFF000000;
    Stroke stroke = new Stroke(5, 0xFF000000);
    List<LatLng> points;

    public PolygonOptions fillColor(int color) { this.fillColor = color; return this; }
    public PolygonOptions stroke(Stroke stroke) { this.stroke = stroke; return this; }
    public PolygonOptions points(List<LatLng> points) { this.points = points; return this; }

    @Override protected Overlay createOverlay() {
        if (points == null || points.size() < 3) throw new IllegalArgumentException("points count can not less than 3");
        return new Polygon(new ArrayList<>(points), fillColor, stroke);
    }
}
