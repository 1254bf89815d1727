// Stands in for the Baidu location SDK (com.baidu.location): the options of a location request.
// The stand-in keeps them but works the same whatever they say (see LocationClient).
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType;
    int scanSpan;
    boolean needAddress;
    private final boolean[] switches = new boolean[7];

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean on) {
        switches[0] = on;
    }

    public void setLocationNotify(boolean on) {
        switches[1] = on;
    }

    public void setIsNeedLocationDescribe(boolean on) {
        switches[2] = on;
    }

    public void setIsNeedLocationPoiList(boolean on) {
        switches[3] = on;
    }

    public void SetIgnoreCacheException(boolean on) {
        switches[4] = on;
    }

    public void setIgnoreKillProcess(boolean on) {
        switches[5] = on;
    }

    public void setEnableSimulateGps(boolean on) {
        switches[6] = on;
    }
}
