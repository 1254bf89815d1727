package com.prinetra.university.init;

import android.app.Application;

import com.mob.MobSDK;

/**
 * Starts the MobTech SDK that ShareSDK (share and third-party login) runs on.
 */
public class ShareSdkInitializer {

    public static void init(Application application) {
        MobSDK.init(application);
    }
}
