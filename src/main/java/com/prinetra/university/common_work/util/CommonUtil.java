package com.prinetra.university.common_work.util;

/**
 * Date patterns that screens format times with.
 */
public class CommonUtil {
    public static final String TIME_FORMAT_14 = "yyyy-MM-dd";
}
