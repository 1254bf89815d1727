/*
 * Starts activities on behalf of CC component calls, using the calling context held by the CC
 * object. startActivity and startActivityWithFlags report success to the caller right after
 * starting the activity. startActivityWithCallId instead passes the call id to the activity under
 * "KEY_CALL_ID" and sends no result itself. Only the first bundle of the varargs is ever used.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

/**
 * CC Activity 启动工具类
 * 根据不同方式封装成几个常用的启动方法activity
 */
public class CCActivityLauncher {

    /**
     * 设置Intent.Flags启动Activity
     */
    public static void startActivityWithFlags(CC cc, Class<? extends Activity> targetActivity,
            int flags,
            Bundle... bundle) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, targetActivity);
        // A value of 0 keeps the Intent's default flags; setFlags replaces all flags, which is why
        // NEW_TASK is added afterwards with addFlags.
        if (flags != 0) {
            intent.setFlags(flags);
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Extra bundles after the first are ignored; a null array, an empty array or a null first
        // bundle adds no extras.
        if (bundle != null && bundle.length > 0 && bundle[0] != null) {
            intent.putExtras(bundle[0]);
        }
        context.startActivity(intent);
        // Success is reported as soon as the start is requested, not when the activity finishes or
        // returns data.
        CC.sendCCResult(cc.getCallId(), CCResult.success());
    }

    /**
     * 启动Activity
     */
    public static void startActivity(CC cc, Class<? extends Activity> targetActivity,
            Bundle... bundle) {
        startActivityWithFlags(cc, targetActivity, 0, bundle);
    }

    /**
     * 启动Activity，并将CallId传给Activity
     */
    public static void startActivityWithCallId(CC cc, Class<? extends Activity> targetActivity,
            Bundle... bundle) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, targetActivity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null && bundle.length > 0 && bundle[0] != null) {
            intent.putExtras(bundle[0]);
        }
        // No CCResult is sent here, so the caller's callback waits until a result is sent for this
        // call id elsewhere.
        intent.putExtra("KEY_CALL_ID", cc.getCallId());
        context.startActivity(intent);
    }
}
