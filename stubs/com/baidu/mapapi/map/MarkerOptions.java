// Stand-in for the Baidu map SDK's MarkerOptions: describes a Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    int zIndex;
    int yOffset;
    boolean clickable = true;
    TitleOptions titleOptions;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    public MarkerOptions yOffset(int yOffset) { this.yOffset = yOffset; return this; }
    /**
     * The flag is ignored: markers here cannot be dragged, unlike the SDK.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions clickable(boolean clickable) { this.clickable = clickable; return this; }
    public MarkerOptions titleOptions(TitleOptions titleOptions) { this.titleOptions = titleOptions; return this; }

    @Override protected Overlay createOverlay() {
        if (position == null) throw new IllegalStateException("when you add marker, you must set the position");
        return new Marker(this);
    }
}
