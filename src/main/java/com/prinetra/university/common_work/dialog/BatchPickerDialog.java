/*
 * Bottom-sheet picker for CommonBatch items. The caller sets type, title, tip, batches and a
 * listener before show(), and onBindView hands these to BatchPickerAdapter.bindBatches. A choice
 * comes either straight from the adapter through a wrapping listener or from the adapter's
 * selection when the confirm button is tapped. Both paths close the sheet and report to the same
 * OnBatchSelectListener.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.BatchPickerAdapter;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.listener.HpDialogPiciSelectBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BatchPickerDialog extends BaseBottomSheetDialog {

    private OnBatchSelectListener callback;
    private int type;
    private String title, tip;
    private List<CommonBatch> batches;
    /**
     * These setters must be called before show(), because onBindView reads the fields only at that
     * time.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setBatches(List<CommonBatch> batches) {
        this.batches = batches;
    }

    public void setCallback(OnBatchSelectListener callback) {
        this.callback = callback;
    }

    public BatchPickerDialog(@NonNull Context context, int type) {
        super(context);
        setType(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hp_dialog_pici_select;
    }

    private HpDialogPiciSelectBinding binding2;
    @Override
    public void onBindView(BottomSheetDialog dialog, ViewDataBinding binding) {
        binding2 = (HpDialogPiciSelectBinding) binding;
        // Wraps the caller's listener so a pick from the list closes the sheet first; with no
        // listener set, a pick neither dismisses nor reports.
        OnBatchSelectListener proxyCallback = new OnBatchSelectListener() {
            @Override
            public void onBatchSelected(CommonBatch batch) {
                if (callback != null) {
                    dialog.dismiss();
                    callback.onBatchSelected(batch);
                }
            }
        };
        BatchPickerAdapter.bindBatches(binding2.rvBatch, type, title, tip, batches, proxyCallback);
        binding2.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Unlike the list path, the confirm button dismisses even when no listener is set.
                dialog.dismiss();
                if (callback != null) {
                    // Reads the adapter's current selection; anything that is not a CommonBatch,
                    // including null, is dropped without a callback.
                    Object selectedBatch = ((BatchPickerAdapter) binding2.rvBatch.getAdapter()).getSelectedData();
                    if (selectedBatch instanceof CommonBatch) {
                        callback.onBatchSelected((CommonBatch) selectedBatch);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called with the chosen batch, always after the sheet has been dismissed.
     */
    public interface OnBatchSelectListener {
        void onBatchSelected(CommonBatch batch);
    }
}
