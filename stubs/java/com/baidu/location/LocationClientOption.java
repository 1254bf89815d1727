// Stands in for the Baidu location SDK (com.baidu.location): the options of a location request,
// whose setters the callers know only by the names a (mode, coordinate type, scan interval, need
// address) and b, c, e, g, i, j, k (further switches). The stand-in keeps them but works the same
// whatever they say (see LocationClient).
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

    public void a(LocationMode mode) {
        this.mode = mode;
    }

    public void a(String coorType) {
        this.coorType = coorType;
    }

    public void a(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void a(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void b(boolean on) {
        switches[0] = on;
    }

    public void c(boolean on) {
        switches[1] = on;
    }

    public void e(boolean on) {
        switches[2] = on;
    }

    public void g(boolean on) {
        switches[3] = on;
    }

    public void i(boolean on) {
        switches[4] = on;
    }

    public void j(boolean on) {
        switches[5] = on;
    }

    public void k(boolean on) {
        switches[6] = on;
    }
}
