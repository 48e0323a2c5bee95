// Stand-in for the Baidu map SDK's InfoWindow: a bitmap shown above a point; a tap on it calls its
// listener; remove() hides it from the map showing it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;
    BaiduMap map;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public void remove() {
        if (map != null) map.hideInfoWindow(this);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
