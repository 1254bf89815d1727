/*
 * Shows a centered XPopup dialog from dialog_confirm_vip_info with a confirm view and a cancel
 * view. Each click first dismisses the popup and then calls the matching listener method if one is
 * set, so without a listener the dialog only closes.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.R;

/**
 * Asks the user to confirm opening VIP with the activation code on the current account. Either
 * answer closes the popup and is told to the OnConfirmListener.
 */
public class DialogConfirmVipInfo extends CenterPopupView {

    /**
     * Stays null until setAdapterClick is called, which is why it is checked on each click.
     */
    private OnConfirmListener adapterClick;

    public DialogConfirmVipInfo(@NonNull Context context) {
        super(context);
    }

    public void setAdapterClick(OnConfirmListener adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_vip_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Set up after super.onCreate so that the layout is already inflated when findViewById
        // looks up the two views.
        findViewById(R.id.confirm_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (adapterClick != null) {
                    adapterClick.confirm();
                }
            }
        });
        findViewById(R.id.cancel_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (adapterClick != null) {
                    adapterClick.cancel();
                }
            }
        });
    }

    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
