/*
 * A centred XPopup dialog that fills tv_kq with the user_kq_confirm text, formatted with the
 * region name that CommonUtils.getRegionName gives for kq. The cancel button just closes it.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.component_user.R;
import com.prinetra.university.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks to confirm the chosen province before the information is saved, since it is locked then.
 * onConfirm runs only on confirm.
 */
public class DialogConfirmKq extends CenterPopupView {
    private final String kq;
    private final Function0<Unit> onConfirm;

    public DialogConfirmKq(@NonNull Context context, String kq, Function0<Unit> onConfirm) {
        super(context);
        this.kq = kq;
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_dialog_confirm_kq;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvKq = getPopupImplView().findViewById(R.id.tv_kq);
        // The layout must hold tv_kq, tv_cancel and tv_confirm; otherwise findViewById returns
        // null and onCreate throws.
        tvKq.setText(getContext().getString(R.string.user_kq_confirm, CommonUtils.getRegionName(kq)));
        getPopupImplView().findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        getPopupImplView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The popup is dismissed first, so it is already closing when onConfirm runs.
            dismiss();
            onConfirm.invoke();
        });
    }
}
