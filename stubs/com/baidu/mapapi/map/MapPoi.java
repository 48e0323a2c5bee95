// Stand-in for the Baidu map SDK's MapPoi: a place label of the base map. The placeholder base map
// draws no place labels, so none is ever tapped; the type is here for the click listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() { return name; }

    public LatLng getPosition() { return position; }
}
