// Stand-in for the Baidu location SDK's LocationClientOption: settings of a LocationClient. Only
// setIsNeedAddress and the coordinate type change the fix; the others are kept.
package com.baidu.location;

public class LocationClientOption {
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGps;
    boolean needAddress;

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public String getCoorType() { return coorType; }

    public void setCoorType(String type) { this.coorType = type; }

    public int getScanSpan() { return scanSpan; }

    public void setScanSpan(int millis) { this.scanSpan = millis; }

    public boolean isOpenGps() { return openGps; }

    public void setOpenGps(boolean open) { this.openGps = open; }

    /**
     * Ignored here; in the Baidu SDK the mode selects GPS, network or combined positioning.
     */
    public void setLocationMode(LocationMode mode) {}

    public void setIsNeedAddress(boolean need) { this.needAddress = need; }
}
