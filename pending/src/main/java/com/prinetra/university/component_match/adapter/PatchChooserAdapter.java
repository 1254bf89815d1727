/*
 * Shows a single-choice list of batches, one row per ControlBean, bound from its getBatch2 value.
 * A row shows as checked when that value equals the adapter's selectedBatch string. bind wires the
 * adapter to the RecyclerView with bottom spacing and one shared click listener. updateBatches
 * loads the rows and preselects a position by comparing the user's KF value with each batch's
 * score. The checked mark in each row comes from selectedBatch, which callers set through
 * setSelectedBatch, while updateBatches sets the position kept by SelectorAdapter.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.databinding.PatchChooserItemBinding;

import java.util.List;

public class PatchChooserAdapter extends SelectorAdapter {
    /**
     * Starts empty, so no row shows as checked until a caller sets a value.
     */
    private String selectedBatch = "";

    public static void bind(RecyclerView recyclerView, View.OnClickListener listener) {
        PatchChooserAdapter adapter = new PatchChooserAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        // Spacing comes from the common module's dimen_4, converted to pixels.
        int bottom = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4);
        recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.c.a_2(0,0,0,bottom,
                new com.lyb.besttimer.pluginwidget.view.recyclerview.c.b_2(ColorUtils.getColor(com.prinetra.university.component_match.R.color.color_f7f8f9))));
        adapter.setLayout(com.prinetra.university.component_match.R.layout.match_item_patch_chooser);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public SelectorAdapter.SingleChoiceHolder createHolder() {
                return new SelectorAdapter.SingleChoiceHolder() {
                    private PatchChooserItemBinding binding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        String batch = ((ControlBean) item.getData()).getBatch2();
                        binding.setBatch(batch);
                        // Read from the adapter on every bind, so a new selectedBatch shows only
                        // after the next rebind, such as notifyDataSetChanged.
                        String selectedBatch = adapter.getSelectedBatch();
                        // An empty or null selection matches no row, even a row whose batch is
                        // also empty.
                        boolean flag = !ObjectUtils.isEmpty(selectedBatch)&&selectedBatch.equals(batch);
                        binding.setChecked(flag);

                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        super.initBinding(binding);
                        this.binding = (PatchChooserItemBinding) binding;
                        // Every row reports clicks to the same listener that was passed to bind.
                        this.clickListener = listener;
                    }
                };
            }

        });
    }

    public PatchChooserAdapter() {

    }

    public String getSelectedBatch() {
        return selectedBatch;
    }

    public void setSelectedBatch(String selectedBatch) {
        this.selectedBatch = selectedBatch;
    }

    /**
     * Selects the first batch, in list order, whose score is at or below the user's KF, then
     * replaces the rows. With KF "520" and scores "550", "500", "450", index 0 fails and index 1
     * passes, so position 1 is selected and the loop stops. If no batch passes, the position stays
     * -1.
     */
    public void updateBatches(List<ControlBean> batches) {
        // Resetting first means a list with no qualifying batch leaves nothing selected.
        setSelectedPosition(-1);
        String kf = UserInstance.getInstance().getKF();
        for (int i = 0; i < batches.size(); i++) {
            ControlBean batch = batches.get(i);
            try {
                String score = batch.getScore();
                if (Integer.parseInt(kf) >= Integer.parseInt(score)) {
                    setSelectedPosition(i);
                    break;
                }
            } catch (Exception e) {
                LogUtils.d("onGetAdvicesBatch , : " + e.getMessage());
            }
        }
        // Replaces the previous batches rather than adding to them.
        getItems().clear();
        getItems().addAll(ListItem.ofList(batches));
        notifyDataSetChanged();
    }
}
