// Stands in for the Polyv video SDK (com.easefun.polyvsdk), which no registry serves: its start-up
// call. The stand-in plays nothing and loads nothing; it only notes that the SDK was started.
package com.easefun.polyvsdk;

import android.app.Application;
import android.util.Log;

public class PolyvInit {

    private static boolean initialized;

    /** Starts the SDK once; later calls do nothing. */
    public static synchronized void init(Application application) {
        if (!initialized) {
            initialized = true;
            Log.i("PolyvInit", "video SDK stand-in started");
        }
    }
}
