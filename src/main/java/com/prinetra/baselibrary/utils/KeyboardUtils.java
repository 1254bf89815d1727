/*
 * Hides an activity's soft keyboard by passing it to blankj's KeyboardUtils.
 */
package com.prinetra.baselibrary.utils;

import android.app.Activity;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
