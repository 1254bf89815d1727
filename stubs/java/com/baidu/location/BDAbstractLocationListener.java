// Stands in for the Baidu location SDK (com.baidu.location): the listener of location results;
// onReceiveLocation gets a result, onConnectHotSpotMessage a hotspot message.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public abstract void onConnectHotSpotMessage(String message, int code);
}
