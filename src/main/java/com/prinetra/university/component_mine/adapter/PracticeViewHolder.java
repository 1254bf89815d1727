/*
 * Binds one collected-practice row: it fills tag, title and insert time from a RaiseProblemBean,
 * and shows a remove overlay only when the row's position equals the adapter's selectedPosition.
 * initBinding attaches four listeners once per holder. Each listener reads the holder's current
 * item or position when it fires, so a recycled holder acts on the row it shows now. A long press
 * selects the row, the overlay's cancel view clears the selection, its remove icon starts
 * deletion, and a plain tap opens the detail page.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.MineItemCollectPracticeBinding;

import java.util.List;

class PracticeViewHolder extends BindingHolder {
    final PracticeItemCreator creator;
    private MineItemCollectPracticeBinding binding;

    PracticeViewHolder(PracticeItemCreator creator) {
        this.creator = creator;
    }

    /**
     * The icon is set each time the overlay is shown; hiding uses GONE, so the overlay takes no
     * layout space.
     */
    private void setRemoveIconVisible(boolean shouldShow) {
        if (shouldShow) {
            binding.layoutRemove.ivRemove.setImageResource(R.drawable.raise_collect_icon_remove);
            binding.layoutRemove.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutRemove.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(List<ListItem> items, ListItem item, int pos) {
        super.bind(items, item, pos);
        // This check runs on every bind, so a notifyDataSetChanged after selectedPosition changes
        // moves the overlay to the right row.
        setRemoveIconVisible(pos == creator.adapter.selectedPosition);

        RaiseProblemBean bean = (RaiseProblemBean) item.getData();
        binding.tvTag.setText(bean.getTag());
        binding.tvTitle.setText(bean.getTitle());
        try {
            // insert_time is read as seconds and scaled to milliseconds before formatting with
            // POINT_DATE_FORMAT; for example, "5" becomes 5000.
            binding.tvTime.setText(TimeUtils
                                      .millis2String(DataUtils.str2Long(bean.getInsert_time()) * 1000L,
                                          CommonUtils.POINT_DATE_FORMAT));
        } catch (Exception e) {
            binding.tvTime.setText("");
        }
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        // The cast expects the mine_item_collect_practice binding, which matches the layout set in
        // CollectPracticeAdapter.setUpList.
        this.binding = (MineItemCollectPracticeBinding) binding;
        this.binding.getRoot().setOnLongClickListener(new PracticeLongClickListener(this));
        this.binding.layoutRemove.vCancel.setOnClickListener(new ClearSelectionClickListener(this));
        this.binding.layoutRemove.ivRemove.setOnClickListener(new DeleteClickListener(this));
        this.binding.getRoot().setOnClickListener(new DetailClickListener(this));
    }

}
