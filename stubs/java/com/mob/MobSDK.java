// Stands in for the MobTech SDK core (com.mob), which ShareSDK needs and no registry serves:
// remembers the application that started it.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The application given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
