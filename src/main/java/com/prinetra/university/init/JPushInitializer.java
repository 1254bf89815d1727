package com.prinetra.university.init;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.prinetra.university.common_work.userinfo.UserInstance;

/**
 * Starts JPush, keeps this installation's push id for the logins (tsid), then runs onReady.
 */
public class JPushInitializer {

    public static void init(Application application, Runnable onReady) {
        JPushInterface.init(application);
        UserInstance.getInstance().jpushID = JPushInterface.getRegistrationID(application);
        if (onReady != null) {
            onReady.run();
        }
    }
}
