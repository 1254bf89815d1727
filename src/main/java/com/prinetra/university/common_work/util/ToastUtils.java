package com.prinetra.university.common_work.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * The app's toasts (plain, success or failure, warning), shown short on the application context.
 */
public class ToastUtils {

    public static void showToastText(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(int textRes) {
        showToastText(Utils.getApp().getString(textRes));
    }

    /**
     * A success toast.
     */
    public static void showStyle1Toast(String text) {
        showToastText(text);
    }

    /**
     * A notice toast; duration is a Toast duration.
     */
    public static void showStyle3Toast(String text, int duration) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    /**
     * A success (true) or failure (false) toast.
     */
    public static void showSuccessFailToast(String text, boolean success) {
        showToastText(text);
    }

    public static void showWarningToast(String text) {
        showToastText(text);
    }
}
