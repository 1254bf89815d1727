// Stands in for the Umeng common SDK (com.umeng.commonsdk), which no registry serves: its start-up
// call. Nothing is sent; the stand-in only notes that it was started.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "started, channel " + channel);
    }
}
