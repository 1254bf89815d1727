// Stands in for the Baidu location SDK (com.baidu.location), which no registry serves: one location
// result. The callers know its getters only by these names: t() the result type, j() the time,
// k()/l() latitude/longitude, o() accuracy radius, n() speed, v() satellites, m() altitude,
// x() direction, B() address, C() province, D() city, U() network operator.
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

    public int t() {
        return type;
    }

    public String j() {
        return time;
    }

    public double k() {
        return latitude;
    }

    public double l() {
        return longitude;
    }

    public float o() {
        return radius;
    }

    public float n() {
        return speed;
    }

    public int v() {
        return satellites;
    }

    public double m() {
        return altitude;
    }

    public float x() {
        return direction;
    }

    public String B() {
        return address;
    }

    public String C() {
        return province;
    }

    public String D() {
        return city;
    }

    public int U() {
        return operator;
    }
}
