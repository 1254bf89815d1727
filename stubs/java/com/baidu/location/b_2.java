// Stands in for the Baidu location SDK (com.baidu.location): the listener of location results,
// which its callers know only by these names: a(BDLocation) gets a result, a(String, int) a
// hotspot message.
package com.baidu.location;

public abstract class b_2 {

    public abstract void a(BDLocation location);

    public abstract void a(String message, int code);
}
