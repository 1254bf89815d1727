package com.prinetra.baselibrary.utils;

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
}
