/*
 * Title-less variant of the wheel popup, with a fixed seven visible rows. Data, initial selection
 * and callback come through the constructor. onCreate wires the cancel and sure clicks first, then
 * fills the wheel and tracks the selected item. Sure hands the current selection to the callback
 * and then dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.DialogWheelChooserSuperSysBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class DialogWheelChooserSuperSys extends BottomPopupView {
    /**
     * With this constructor, datas stays empty and selectedValue null, and the class has no
     * setters to fill them later.
     */
    public DialogWheelChooserSuperSys(@NonNull Context context) {
        super(context);
    }


    public DialogWheelChooserSuperSys(@NonNull Context context, IdAndName selectedValue, ArrayList<IdAndName> datas, CallBackAction callBackAction) {
        super(context);
        this.selectedValue = selectedValue;
        this.datas = datas;
        this.callBackAction = callBackAction;
    }

    private DialogWheelChooserSuperSysBinding binding;
    /**
     * Seven rows show on the wheel; nothing outside the class changes this.
     */
    private int itemNumber = 7;
    private ArrayList<IdAndName> datas = new ArrayList<>();
    private IdAndName selectedValue;
    private CallBackAction callBackAction;
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, onCreate returns before any listener or data is attached.
        if (binding == null) return;
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v.getId() == R.id.tv_cancel) {
                    dismiss();
                } else if (v.getId() == R.id.tv_sure) {
                    if (callBackAction != null) {
                        // Only tv_sure invokes the callback, and it runs before dismiss().
                        callBackAction.action(selectedValue);
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(datas);
        // indexOf gives -1 when selectedValue is null or not in datas.
        binding.wheelView.setDefault(datas.indexOf(selectedValue));
        binding.wheelView.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String text) {
                // Without any scrolling, sure returns the constructor's selectedValue.
                selectedValue = datas.get(index);
            }


            @Override
            public void onScrolled(int index, String text) {

            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser_super_sys;
    }

}
