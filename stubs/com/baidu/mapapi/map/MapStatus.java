// Stand-in for the Baidu map SDK's MapStatus: centre, zoom, rotation and overlook of a map. Values a
// Builder leaves unset are NaN (target null) and keep the map's current value when applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;

    MapStatus(float rotate, LatLng target, float overlook, float zoom) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = zoom;
    }

    /** This status with the values set in {@code change} put over it, clamped to the map's limits. */
    MapStatus merge(MapStatus change) {
        float z = Float.isNaN(change.zoom) ? zoom : Math.max(4f, Math.min(21f, change.zoom));
        float o = Float.isNaN(change.overlook) ? overlook : Math.max(-45f, Math.min(0f, change.overlook));
        float r = Float.isNaN(change.rotate) ? rotate : ((change.rotate % 360f) + 360f) % 360f;
        return new MapStatus(r, change.target != null ? change.target : target, o, z);
    }

    @Override public String toString() {
        return "target: " + target + " zoom: " + zoom + " rotate: " + rotate + " overlook: " + overlook;
    }

    public static final class Builder {
        private float rotate = Float.NaN, overlook = Float.NaN, zoom = Float.NaN;
        private LatLng target;

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public Builder overlook(float overlook) { this.overlook = overlook; return this; }
        public Builder rotate(float rotate) { this.rotate = rotate; return this; }

        public MapStatus build() { return new MapStatus(rotate, target, overlook, zoom); }
    }
}
