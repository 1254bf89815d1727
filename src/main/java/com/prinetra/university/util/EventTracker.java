package com.prinetra.university.util;

import android.content.Context;

import com.baidu.mobstat.StatService;

/**
 * Reports a user action (event id and label) to the statistics service. The four names are the
 * ones the callers use; they report alike.
 */
public class EventTracker {

    public static void onEvent(Context context, String eventId, String label) {
        StatService.onEvent(context, eventId, label, 1);
    }

    public static void trackEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void track(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackClick(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }
}
