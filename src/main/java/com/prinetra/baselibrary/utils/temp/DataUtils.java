package com.prinetra.baselibrary.utils.temp;

/**
 * Number parsing for the string fields of API replies. A null, blank or malformed value reads as 0.
 */
public class DataUtils {

    public static int str2Int(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long str2Long(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double str2Double(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }
}
