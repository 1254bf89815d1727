/*
 * A bottom popup that shows a list of IdAndName items in a picker. Tapping confirm passes the
 * highlighted item to a callback and then closes the popup. The list, the preselected value and
 * the callback come in through the setters.
 */
package com.prinetra.university.component_career.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.DialogMajorCombineChooserBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class DialogMajorCombineChooser extends BottomPopupView {

    /**
     * Starts as an empty list, so onCreate can hand the picker a list even when setmDatas was
     * never called.
     */
    private ArrayList<IdAndName> mDatas = new ArrayList<>();
    private IdAndName mSelectedValue;
    private CallBackAction mCallBackAction;

    private DialogMajorCombineChooserBinding binding;

    public DialogMajorCombineChooser(@NonNull Context context) {
        super(context);


    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // onCreate() reads mDatas and mSelectedValue here, so the setters must be called before this
        // runs. Later calls do not refresh the picker.
        binding = (DialogMajorCombineChooserBinding) DataBindingUtil.bind(getPopupImplView());
        binding.picker.setItemNumber(5);
        binding.picker.setData(mDatas);
        // indexOf relies on IdAndName equality, and it yields -1 when mSelectedValue is null or
        // absent; that -1 is passed to setDefault unchanged.
        binding.picker.setDefault(mDatas.indexOf(mSelectedValue));
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBackAction != null) {
                    // The picker index is looked up in the field as it is now, so it matches the
                    // shown rows only while mDatas still refers to the list given to the picker.
                    mCallBackAction.action(mDatas.get(binding.picker.getSelected()));
                }
                // The popup closes whether or not a callback was set.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.career_dialog_major_combine_chooser;
    }

    /**
     * Stores the caller's list by reference, without copying it.
     */
    public void setmDatas(ArrayList<IdAndName> mDatas) {
        this.mDatas = mDatas;
    }

    public void setmSelectedValue(IdAndName selectedValue) {
        this.mSelectedValue = selectedValue;
    }

    public void setmCallBackAction(CallBackAction mCallBackAction) {
        this.mCallBackAction = mCallBackAction;
    }
}
