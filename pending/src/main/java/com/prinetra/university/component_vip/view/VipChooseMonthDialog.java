/*
 * Dialog for choosing a number of months with an AmountView; it shows the total price as unitPrice
 * times monthCount. Each constructor builds the content once through initView. The AmountView
 * listener keeps monthCount and the price text in step, and tapping the OK text passes monthCount
 * to an OnMonthChooseListener. show then resizes the window to 260 by 173 dp.
 */
package com.prinetra.university.component_vip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipChooseMonthDialog extends Dialog {
    private Context context;
    /**
     * Defaults for the first two constructors: a price of 10 per month and one month.
     */
    private int unitPrice = 10;
    private int monthCount = 1;
    private OnMonthChooseListener monthListener;

    public VipChooseMonthDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VipChooseMonthDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public VipChooseMonthDialog(Context context, int themeResId, int unit_price, int month_count) {
        super(context, themeResId);
        this.context = context;
        unitPrice = unit_price;
        monthCount = month_count;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_vip_choose_month, null);
        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        final ViewHolder holder = new ViewHolder(view);
        // Initial total from the constructor values; for example, a unit price of 10 and 3 months
        // shows 30. It is set here directly because the amount listener is attached only after
        // setAmount.
        holder.mTvPrice.setText(unitPrice * monthCount + "");
        holder.mAmoutview.setAmount(monthCount);
        holder.mAmoutview.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount) {
                // Runs for every count AmountView reports, so the price follows each click or
                // edit; for example, 4 months at 10 shows 40.
                monthCount = amount;
                holder.mTvPrice.setText(monthCount * unitPrice + "");
            }
        });
        holder.mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener, the tap neither reports a value nor dismisses the dialog.
                if (monthListener != null) {
                    monthListener.onMonthChosen(monthCount);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnMonthChooseListener(OnMonthChooseListener listener) {
        monthListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The size is applied after super.show() and replaces the window's width and height with
        // dp values converted to pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SizeUtils.dp2px(260);
        params.height = SizeUtils.dp2px(173);
        getWindow().setAttributes(params);
    }

    public static abstract class OnMonthChooseListener {
        public abstract void onMonthChosen(int month_count);
    }

    static class ViewHolder {
        @BindView(R2.id.amoutview)
        AmountView mAmoutview;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_ok)
        TextView mTvOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
