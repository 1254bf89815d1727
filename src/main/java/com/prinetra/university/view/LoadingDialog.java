/*
 * Shows a padded column holding a progress spinner and a message, in a dialog that an outside
 * touch does not close. show(String) swaps the message and then shows, so one instance can be
 * reused for different waits.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinetra.university.R;

/**
 * A waiting spinner with a message, over the screen until dismissed.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.custom_dialog2);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16 dp in pixels, e.g. 32 at density 2.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(0xCC000000);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(0xFFFFFFFF);
        messageView.setText(message);
        content.addView(messageView);
        setContentView(content);
        // Only outside touches are blocked; the dialog is still cancelable, so back still closes
        // it.
        setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        // Set before show so the new text is already there when the dialog appears.
        messageView.setText(message);
        show();
    }
}
