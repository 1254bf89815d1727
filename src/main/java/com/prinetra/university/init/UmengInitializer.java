package com.prinetra.university.init;

import android.app.Application;

import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng analytics with the app key and channel of the manifest's meta-data.
 */
public class UmengInitializer {

    public static void init(Application application) {
        UMConfigure.init(application, AnalyticsEvents.readMetaDataString(application, "UMENG_APPKEY"),
                AnalyticsEvents.readMetaDataString(application, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
