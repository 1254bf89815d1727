package com.prinetra.university.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.prinetra.baselibrary.utils.temp.SPUtils;

/**
 * Checks that the app may show notifications. Once they are allowed this is remembered under
 * "NOTIFICATION_ACCESS"; while they are not, the user is offered the app's settings page.
 */
public class NotificationHelper {

    public static void checkPermission(final Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            SPUtils.getInstance().put("NOTIFICATION_ACCESS", true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("开启通知后，可以及时收到消息和提醒")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }
}
