// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the location layer shows; in FOLLOWING and
// COMPASS mode the map centre follows each new location.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    final LocationMode locationMode;

    MyLocationConfiguration(LocationMode mode) {
        this.locationMode = mode;
    }

    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public static final class Builder {
        private final LocationMode mode;

        /**
         * enableDirection, animation and rotation are ignored here, unlike the SDK.
         */
        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
        }

        public Builder setAnimation(boolean animation) { return this; }

        public Builder setMarkerRotation(boolean rotation) { return this; }

        public MyLocationConfiguration build() { return new MyLocationConfiguration(mode); }
    }
}
