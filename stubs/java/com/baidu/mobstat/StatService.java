// Stands in for Baidu Mobile Statistics (com.baidu.mobstat), which no registry serves: page and
// event hooks. Nothing is sent; events are written to the debug log.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "StatService";

    /** Starts the statistics; the stand-in only notes it. */
    public static void start(Context context) {
        Log.d(TAG, "started");
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        Log.d(TAG, "event " + eventId + " " + label + " x" + count);
    }
}
