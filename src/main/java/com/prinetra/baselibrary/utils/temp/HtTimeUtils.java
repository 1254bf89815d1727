package com.prinetra.baselibrary.utils.temp;

/**
 * Date patterns for the timestamps that lists show.
 */
public class HtTimeUtils {
    public static final String TIME_FORMAT_2 = "yyyy-MM-dd HH:mm";
}
