/*
 * Full-width confirm/cancel dialog that lists coupons. The caller sets a message, a coupon list
 * and a Boolean callback. Then show() from BaseBindingDialog calls onBindView, which fills a
 * RecyclerView through BaseListAdapter with one common_item_gift row per coupon. Back and outside
 * taps are disabled, so the dialog's own views close it only through the two buttons. Each button
 * sets confirmed and dismisses, and the dismiss listener reports confirmed to the callback.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberCouponBean;
import com.prinetra.university.common_work.listener.CommonItemGiftBinding;
import com.prinetra.university.common_work.listener.DialogGiftListBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GiftListDialog extends BaseBindingDialog {

    private CharSequence message;
    private List<MemberCouponBean> coupons;
    private ItemClickListener<Boolean> callback;

    /**
     * These defaults give onBindView a non-null message and list when the setters are skipped.
     */
    public GiftListDialog(@NonNull Context context) {
        super(context);
        message = "";
        coupons = new ArrayList<>();
    }

    public void setCallback(ItemClickListener<Boolean> callback) {
        this.callback = callback;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setCoupons(List<MemberCouponBean> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_list;
    }

    /**
     * Carries the outcome from the button handlers to the dismiss listener; it stays false unless
     * confirm was pressed.
     */
    private boolean confirmed = false;
    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        DialogGiftListBinding dialogGiftListBinding = (DialogGiftListBinding) binding;
        dialogGiftListBinding.tvMessage.setText(message);
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_gift);
        // The factory makes one holder per row, and each holder casts its binding to
        // CommonItemGiftBinding, so the row layout set above must match.
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private CommonItemGiftBinding itemBinding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding =(CommonItemGiftBinding) binding;
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The item's data is cast to MemberCouponBean, so the list must hold only
                        // coupons.
                        itemBinding.setCoupon((MemberCouponBean) item.getData());
                    }
                };
            }
        });
        dialogGiftListBinding.rvGift.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogGiftListBinding.rvGift.setAdapter(adapter);
        adapter.setList(ListItem.ofList(coupons));
        adapter.notifyDataSetChanged();
        // Reporting from onDismiss means the callback also fires if dismiss() is called from
        // elsewhere, with confirmed false unless confirm was tapped first.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.onClick(confirmed);
                }
            }
        });
        dialogGiftListBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Set before dismiss() so the dismiss listener reads the new value.
                confirmed = true;
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialogGiftListBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                confirmed = false;
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // With both turned off, back and outside taps do nothing, so only the two buttons close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }
}
