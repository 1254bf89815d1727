package com.prinetra.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of millisecond timestamps in the default time zone.
 */
public class TimeUtils {
    public static final String TIME_FORMAT_3 = "yyyy-MM-dd";

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
