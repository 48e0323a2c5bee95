/*
 * Immutable latitude and longitude pair kept in the order the constructor takes them; no range is
 * checked, so any double passes through.
 */
package com.quaralix.sdk.core;

// 宿主提供的位置
public class YoLocationProvider {

    private final double latitude;
    private final double longitude;

    public YoLocationProvider(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
