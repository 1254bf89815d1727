/*
 * Shows a centered modal dialog asking for a form name, prefilled with name when it is non-empty,
 * and reports the outcome through two listeners. Confirm rejects a blank or whitespace-only name
 * with a toast; otherwise it closes the dialog and hands the untrimmed text to callback. The
 * cancel button closes it and then runs confirmListener, if given. context must be an Activity,
 * since it is cast for dimming the window to half alpha while open and for keyboard handling; any
 * dismissal restores full alpha and hides the keyboard.
 */
package com.prinetra.university.component_form.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

public class SaveFormPopup {

    /**
     * isCancel only chooses the cancel button's label; both labels lead to the same
     * dismiss-then-confirmListener path.
     */
    public static void showSaveFormPopup(final Context context, View parent, final String name,boolean isCancel,
                                         final ItemClickListener<String> callback, final View.OnClickListener confirmListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.form_popup_save_form_2, null);

        TextView cancelTv = view.findViewById(com.prinetra.university.common_work.R.id.cancelTv);
        TextView confirmTv = view.findViewById(com.prinetra.university.common_work.R.id.confirmTv);
        EditText nameEt = view.findViewById(com.prinetra.university.common_work.R.id.nameEt);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        // Touches outside do not close it, so the buttons are the on-screen way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        cancelTv.setText(isCancel ? "取消" : "仍要退出");
        if (!ObjectUtils.isEmpty(name)) {
            nameEt.setText(name);
            // The cursor is placed after the prefilled text so typing appends to it.
            nameEt.setSelection(name.length());
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards must hold, so a click after the activity has died runs neither
                // dismiss nor confirmListener.
                if (dialog.isShowing() && CommonUtils.isActivityAlive(context)) {
                    dialog.dismiss();
                    if (null != confirmListener) {
                        confirmListener.onClick(v);
                    }
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: a name of only spaces trims to empty, shows the toast and keeps the
                // dialog open; ' Plan A ' passes and is delivered untrimmed.
                if(ObjectUtils.isEmpty(nameEt.getText()) || ObjectUtils.isEmpty(nameEt.getText().toString().trim())){
                    DialogUtils.showToastRes(context,R.string.hp_form_save_empty);
                    return;
                }
                if (dialog.isShowing() && CommonUtils.isActivityAlive(context)) {
                    dialog.dismiss();
                }
                // callback runs whether or not the dismiss guard above passed.
                callback.onClick(nameEt.getText().toString());
            }
        });
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        if (CommonUtils.isActivityAlive(context)) {
            dialog.show();
        }
        // Gravity is set on the window after show(), centering the dialog.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // The keyboard is requested right away so the name can be typed without tapping the field.
        KeyboardUtils.showSoftInput((Activity) context);
    }
}
