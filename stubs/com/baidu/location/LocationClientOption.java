// Stand-in for the Baidu location SDK, which no registry serves: only the members this app calls.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private int scanSpan = 0;
    boolean openGps;

    public void setIsNeedAddress(boolean need) {}
    public void setNeedNewVersionRgc(boolean need) {}
    public void setCoorType(String type) {}
    public void setIsNeedAltitude(boolean need) {}
    public void setIsNeedLocationDescribe(boolean need) {}
    public void setIsNeedLocationPoiList(boolean need) {}
    public void setOpenGps(boolean open) { openGps = open; }
    public void setLocationMode(LocationMode mode) {}

    /** Milliseconds between fixes while started; below 1000 means a single fix. */
    public int getScanSpan() { return scanSpan; }

    public void setScanSpan(int span) { scanSpan = span; }
}
