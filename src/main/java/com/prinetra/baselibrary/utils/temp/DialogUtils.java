package com.prinetra.baselibrary.utils.temp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Confirmation dialogs with "取消" and "确定". Each button runs its action and closes the dialog
 * only when the action returns true; a null action just closes it.
 */
public class DialogUtils {

    public static void showSimpleDialog(Context context, String message, DialogAction confirmAction) {
        showConfirmDialog(context, null, message, confirmAction, null);
    }

    /**
     * A null title shows the message alone.
     */
    public static void showConfirmDialog(Context context, String title, String message, final DialogAction confirmAction,
            final DialogAction cancelAction) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Replaces the builder's listeners, which would always dismiss.
                bind(dialog, DialogInterface.BUTTON_POSITIVE, confirmAction);
                bind(dialog, DialogInterface.BUTTON_NEGATIVE, cancelAction);
            }
        });
        dialog.show();
    }

    private static void bind(final AlertDialog dialog, int which, final DialogAction action) {
        dialog.getButton(which).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == null || action.action()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
