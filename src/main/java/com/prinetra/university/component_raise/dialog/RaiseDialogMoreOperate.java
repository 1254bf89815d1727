/*
 * Bottom popup with history, collect and cancel buttons. Callers register the history and collect
 * callbacks through the two setters. onCreate binds the popup view and wires each button to close
 * the popup, then run its callback; cancel only closes.
 */
package com.prinetra.university.component_raise.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.RaiseDialogMoreOperateBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RaiseDialogMoreOperate extends BottomPopupView{

    private RaiseDialogMoreOperateBinding binding;
    /**
     * Either callback may stay null. The click handlers read these fields at click time, so
     * setters called before or after onCreate both take effect.
     */
    private ItemClickListener<Void> collectClick;
    private ItemClickListener<Void> historyClick;

    public RaiseDialogMoreOperate(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding comes from the popup's own view, so the buttons are only wired once onCreate()
        // runs.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dismiss() is called before the callback on every button. A null callback is skipped,
                // and Void callbacks always receive null.
                dismiss();
                if (historyClick!=null){
                    historyClick.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });;
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (collectClick!=null){
                    collectClick.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.raise_dialog_more_operate;
    }

    /**
     * Replaces any earlier listener. Passing null drops the callback, but the button still
     * dismisses the popup.
     */
    public void setAdapterClickCollect(ItemClickListener<Void> clickListener){
        this.collectClick = clickListener;
    }
    public void setAdapterClickHistory(ItemClickListener<Void> clickListener){
        this.historyClick = clickListener;
    }

}
