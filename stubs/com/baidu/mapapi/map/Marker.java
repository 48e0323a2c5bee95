// Stand-in for the Baidu map SDK's Marker: an icon at a point on the map, with a title and rich views (labels).
package com.baidu.mapapi.map;

import com.baidu.mapapi.map.bmsdk.ui.RichView;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class Marker extends Overlay {
    final LatLng position;
    final BitmapDescriptor icon;
    final int yOffset;
    final boolean clickable;
    final TitleOptions titleOptions;
    final List<RichView> richViews = new ArrayList<>();
    private String title;

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        yOffset = options.yOffset;
        clickable = options.clickable;
        titleOptions = options.titleOptions;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public void setTitle(String title) {
        this.title = title;
        if (map != null) map.changed();
    }

    public void addRichView(RichView view) {
        richViews.add(view);
        if (map != null) map.changed();
    }
}
