/*
 * Loading dialog with back and outside taps disabled, so callers must dismiss it themselves. Its
 * content is inflated in both constructors, which lets setMessage be called right after
 * construction, before or after show().
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.DialogCommonProgressLoadingBinding;

public class ProgressLoadingDialog extends Dialog {

    private DialogCommonProgressLoadingBinding binding;

    public ProgressLoadingDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog2);

        initView();
    }

    public ProgressLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_progress_loading, null, false);
        // If inflation yields no binding, the dialog is left without content and with its default
        // cancel settings.
        if (binding == null) {
            return;
        }
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                setContentView(binding.getRoot());
    }

    /**
     * Resolves the string resource and routes it through setMessage.
     */
    public void setMessageRes(int res) {
        setMessage(getContext().getResources().getString(res));
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }
}
