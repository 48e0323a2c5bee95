// Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;

    protected Overlay() {}

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }

    /** Called once the overlay is on a map. */
    protected void onAdded() {}

    /** The line this overlay draws, or null. */
    protected List<LatLng> linePoints() { return null; }

    protected int lineColor() { return 0xFF3385FF; }

    protected int lineWidth() { return 5; }
}
