package com.prinetra.university.common_work.util;

import android.content.Context;

import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.util.DialogUtils;

/**
 * Dialogs that end the app.
 */
public class DialogHelper {

    /**
     * Tells the message; on OK the action runs and the app closes (a setting that applies on the
     * next start).
     */
    public static void showExitDialog(Context context, String message, final CallBackAction action) {
        DialogUtils.showSimpleConfirmDialog(context, message, new ConfirmAction() {
            @Override
            public boolean action() {
                if (action != null) {
                    action.action(null);
                }
                AppManager.getInstance().appExit();
                return false;
            }
        });
    }
}
