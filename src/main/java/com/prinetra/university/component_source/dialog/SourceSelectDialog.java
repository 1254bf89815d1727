/*
 * Builds a new bottom-anchored, full-width dialog from source_dialog_select on each showDialog
 * call. Cancel only dismisses it. Confirm dismisses it, then passes the checkbox state to the
 * listener if one was set.
 */
package com.prinetra.university.component_source.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.component_source.R;

/**
 * Confirms the deletion of the selected downloads, with whether their files go too; the listener
 * gets that choice.
 */
public class SourceSelectDialog {
    private final Context context;
    /**
     * May stay null, in which case confirming only closes the dialog. It is read at click time, so
     * a listener set after showDialog still receives the choice.
     */
    private ItemClickListener<Boolean> listener;

    public SourceSelectDialog(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(ItemClickListener<Boolean> listener) {
        this.listener = listener;
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(context);
        // Inflated without a parent; the window layout set below supplies the width and height.
        View view = LayoutInflater.from(context).inflate(R.layout.source_dialog_select, null);
        final CheckBox deleteFiles = view.findViewById(R.id.cb_delete_files);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(deleteFiles.isChecked());
                }
            }
        });
        dialog.setContentView(view);
        // getWindow can return null. In that case the gravity and size keep the dialog's defaults.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
