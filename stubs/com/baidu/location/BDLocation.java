// Stand-in for the Baidu location SDK's BDLocation: one location fix. Its address parts are null unless
// the client option asked for the address and the point lies in the stand-in city.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address;

    /**
     * Package-private here, so only LocationClient builds fixes; the Baidu SDK's BDLocation has a
     * public constructor and setters.
     */
    BDLocation(double latitude, double longitude, float radius, float direction, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.address = address;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    /** Accuracy in metres. */
    public float getRadius() { return radius; }

    public float getDirection() { return direction; }

    public Address getAddress() { return address; }

    public String getAddrStr() { return address == null ? null : address.address; }

    public String getCity() { return address == null ? null : address.city; }

    public String getCityCode() { return address == null ? null : address.cityCode; }

    public String getDistrict() { return address == null ? null : address.district; }

    @Override public String toString() {
        return "BDLocation[" + latitude + "," + longitude + " radius=" + radius + " addr=" + getAddrStr() + "]";
    }
}
