/*
 * Starts Baidu statistics with the application context.
 */
package com.prinetra.university.init;

import android.app.Application;

import com.baidu.mobstat.StatService;

/**
 * Starts Baidu mobile statistics.
 */
public class BaiduStatInitializer {

    public static void init(Application application) {
        StatService.start(application);
    }
}
