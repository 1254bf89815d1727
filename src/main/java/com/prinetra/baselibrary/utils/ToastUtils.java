/*
 * Shows short toasts from a text or a string resource on the application context, so no activity
 * is needed.
 */
package com.prinetra.baselibrary.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
