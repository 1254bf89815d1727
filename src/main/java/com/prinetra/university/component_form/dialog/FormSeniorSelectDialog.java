/*
 * Offers three fixed senior-type choices in a bottom popup and reports the chosen one as an
 * IdAndName. onCreate() builds the major, university and region values from the first three rows
 * of Constants.SENIOR_TYPES and stores them in the binding. One shared click handler closes the
 * popup and maps the clicked view's id to one of those values for the listener.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.interfaces.OnIdAndNameListener;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormSeniorSelectDialogBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormSeniorSelectDialog extends BottomPopupView {
    private FormSeniorSelectDialogBinding binding;
    private OnIdAndNameListener listener;

    public FormSeniorSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        // Each value takes entries [0] and [1] of its row, in that order. SENIOR_TYPES needs at
        // least three rows of at least two entries, or this throws ArrayIndexOutOfBoundsException.
        binding.setMajor(new IdAndName(Constants.SENIOR_TYPES[0][0], Constants.SENIOR_TYPES[0][1]));
        binding.setUniv(new IdAndName(Constants.SENIOR_TYPES[1][0], Constants.SENIOR_TYPES[1][1]));
        binding.setRegion(new IdAndName(Constants.SENIOR_TYPES[2][0], Constants.SENIOR_TYPES[2][1]));
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // dismiss() runs for every click, including views that match none of the three ids
                // below; those report nothing.
                FormSeniorSelectDialog.this.dismiss();
                int id = view.getId();
                // With no listener, the click is still tracked before returning, so analytics
                // record the tap even though no value is reported.
                if (listener == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Values are read back from the binding at click time, so they are the ones set in
                // onCreate().
                if (id == R.id.layout_major) {
                    listener.onResult(binding.getMajor());
                } else if (id == R.id.tv_senior_univ) {
                    listener.onResult(binding.getUniv());
                }else if (id == R.id.tv_senior_dq) {
                    listener.onResult(binding.getRegion());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_select_senior_type;
    }

    /**
     * The listener is read at click time, so it can be set before or after onCreate().
     */
    public void setListener(OnIdAndNameListener listener) {
        this.listener = listener;
    }
}
