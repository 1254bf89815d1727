package com.prinetra.university.init;

import android.app.Application;

import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Starts Bugly crash reporting with the app id of the manifest's meta-data.
 */
public class CrashReportInitializer {

    public static void init(Application application) {
        CrashReport.initCrashReport(application, AnalyticsEvents.readMetaDataString(application, "BUGLY_APPID"), false);
    }
}
