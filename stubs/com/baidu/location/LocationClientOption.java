// Stands in for the Baidu location SDK's request options (not served): kept as given.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    boolean needAddress;
    boolean needPoiList;
    boolean needDescribe;
    String coorType = "gcj02";
    LocationMode mode = LocationMode.Hight_Accuracy;

    boolean openGps;
    int scanSpan;
    public void setOpenGps(boolean open) { openGps = open; }
    public void setScanSpan(int span) { scanSpan = span; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }
    public void setIsNeedLocationDescribe(boolean need) { needDescribe = need; }
    public void setCoorType(String type) { coorType = type; }
    public void setLocationMode(LocationMode mode) { this.mode = mode; }
}
