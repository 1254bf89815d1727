/*
 * Template for data-binding dialogs. show() inflates the subclass layout and wraps its root in a
 * plain Dialog themed by getTheme(). It can stretch the window to full width with a transparent,
 * unpadded background, then lets onBindView wire the views before the dialog is displayed. Each
 * show() call builds a fresh binding and a new Dialog, so nothing carries over between calls.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class BaseBindingDialog {

    private final Context context;

    public BaseBindingDialog(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    private Dialog createDialog(ViewDataBinding binding) {
        int theme = getTheme();
        Dialog dialog = new Dialog(context, theme);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * Subclasses may override this to use another style resource; it is read once per show().
     */
    public int getTheme() {
        return R.style.SimpleShowDialog;
    }

    public boolean isFullWidth() {
        return true;
    }


    public abstract int getLayoutId();

    /**
     * Receives the new Dialog and the binding inflated from getLayoutId(); subclasses cast the
     * binding to their layout's generated binding type.
     */
    public abstract void onBindView(Dialog dialog, ViewDataBinding binding);

    public void show() {
        // Inflated with no parent, so the root's layout params take effect only once
        // setContentView attaches it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        Dialog dialog = createDialog(binding);
        if (isFullWidth()) {
            Window dialogWindow = dialog.getWindow();
            // Decor padding is cleared so that the MATCH_PARENT width set below is not narrowed by
            // the window's own insets.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Runs after the window setup and before show(), so subclasses can still change settings
        // such as cancelability.
        onBindView(dialog, binding);
        dialog.show();
    }
}
