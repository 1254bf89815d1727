// Stands in for the Baidu location SDK (com.baidu.location), which no registry serves: one location
// result (getLocType() is the result type, getRadius() the accuracy radius, getOperators() the
// network operator).
package com.baidu.location;

public class BDLocation {

    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    int type = TypeNone;
    String time;
    double latitude;
    double longitude;
    float radius;
    float speed;
    int satellites;
    double altitude;
    float direction;
    String address;
    String province;
    String city;
    int operator;

    public int getLocType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSatelliteNumber() {
        return satellites;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getOperators() {
        return operator;
    }
}
