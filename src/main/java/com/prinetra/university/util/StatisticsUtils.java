package com.prinetra.university.util;

import android.content.Context;

/**
 * The name some screens use for EventTracker.
 */
public class StatisticsUtils {

    public static void trackEvent(Context context, String eventId, String label) {
        EventTracker.onEvent(context, eventId, label);
    }
}
