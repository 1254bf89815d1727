package com.prinetra.baselibrary.utils;

/**
 * Unit conversion on the application's display metrics.
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }
}
