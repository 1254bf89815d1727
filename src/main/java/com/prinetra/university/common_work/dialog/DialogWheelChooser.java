/*
 * Bottom popup with a title and a wheel of IdAndName options. The caller supplies the title, data,
 * initial selection, visible row count and a CallBackAction. onCreate binds them to the wheel,
 * each wheel selection updates selectedValue, and the sure button passes the current value to the
 * callback before dismissing. The cancel button dismisses without calling back.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.DialogWheelChooserBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class DialogWheelChooser extends BottomPopupView {
    public DialogWheelChooser(@NonNull Context context) {
        super(context);
    }

    /**
     * This constructor leaves itemNumber at its default 0, which onCreate passes unchanged to
     * setItemNumber.
     */
    public DialogWheelChooser(@NonNull Context context, String title, IdAndName selectedValue, ArrayList<IdAndName> datas, CallBackAction callBackAction) {
        super(context);
        this.title = title;
        this.selectedValue = selectedValue;
        this.datas = datas;
        this.callBackAction = callBackAction;
    }
    public DialogWheelChooser(@NonNull Context context, int itemNumber, String title, IdAndName selectedValue, ArrayList<IdAndName> datas, CallBackAction callBackAction) {
        super(context);
        this.itemNumber = itemNumber;
        this.title = title;
        this.selectedValue = selectedValue;
        this.datas = datas;
        this.callBackAction = callBackAction;
    }
    private DialogWheelChooserBinding binding;
    private String title;
    private int itemNumber;
    /**
     * Starts as an empty list so onCreate's indexOf and setData work when no data is given.
     */
    private ArrayList<IdAndName> datas = new ArrayList<>();
    /**
     * Matched with indexOf, so it must equal an element of datas under IdAndName's equals for the
     * wheel to start on it.
     */
    private IdAndName selectedValue;
    private CallBackAction callBackAction;//选择回调

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(datas);
        // indexOf gives -1 when selectedValue is null or absent from datas; how setDefault treats
        // -1 is up to WheelView.
        binding.wheelView.setDefault(datas.indexOf(selectedValue));
        binding.wheelView.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String text) {
                // Holds the last settled item; if the wheel is never moved, sure returns the
                // initial selectedValue, which may be null.
                selectedValue = datas.get(index);
            }


            @Override
            public void onScrolled(int index, String text) {

            }
        });
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v.getId() == R.id.tv_cancel) {
                    dismiss();
                } else if (v.getId() == R.id.tv_sure) {
                    if (callBackAction != null) {
                        // Only tv_sure reaches the callback, and the callback runs before dismiss().
                        callBackAction.action(selectedValue);
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser;
    }

    /**
     * All four setters take effect only if called before onCreate, which reads the fields once to
     * build the wheel.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedValue(IdAndName selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setDatas(ArrayList<IdAndName> datas) {
        this.datas = datas;
    }

    public void setCallBackAction(CallBackAction callBackAction) {
        this.callBackAction = callBackAction;
    }
}
