/*
 * Binds one collected-subject row: it fills a rounded cover image, the title, and author, comment
 * and collect text from string templates. It shows a remove overlay only when the row's position
 * equals the adapter's selectedPosition. initBinding attaches four listeners once per holder, and
 * each reads the holder's item or position when it fires, so a recycled holder acts on its current
 * row. A long press selects the row, the cancel view clears the selection, the remove icon starts
 * deletion, and a plain tap opens the subject.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.MineItemCollectSpecialBinding;

import java.util.List;

class SubjectViewHolder extends BindingHolder {
    final SubjectItemCreator creator;

    private MineItemCollectSpecialBinding binding;

    SubjectViewHolder(SubjectItemCreator creator) {
        this.creator = creator;
    }

    /**
     * The icon is set each time the overlay is shown; GONE removes the hidden overlay from layout.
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
        // This is recomputed on every bind, so the full refresh after a selection change moves the
        // overlay to the right row.
        setRemoveIconVisible(pos == creator.adapter.selectedPosition);

        Context context = binding.getRoot().getContext();
        Subject bean = (Subject) item.getData();

        // The image path goes through ConfigUtil.toAbsoluteUrl before it is loaded into ivImg,
        // along with the d8d8d8 shape drawable and the dimen_8 size.
        CommonUtils.loadRoundedImage(ConfigUtil.toAbsoluteUrl(bean.getImg()),
                R.drawable.shape_rectangle_solid_d8d8d8_corner_8,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8), binding.ivImg);

        binding.tvTitle.setText(bean.getTitle());
        // Each name or count is placed into a string resource template, so the wording around it
        // is defined in resources.
        binding.tvAuthor.setText(context.getString(R.string.hp_subject_author, bean.getNickname()));
        binding.tvComment.setText(context.getString(R.string.hp_subject_comment, bean.getPl()));
        binding.tvCollect.setText(context.getString(R.string.hp_subject_collect, bean.getSc()));

    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        // The cast expects the mine_item_collect_special binding, which matches the layout set in
        // SubjectCollectAdapter.setUpList.
        this.binding = (MineItemCollectSpecialBinding) binding;
        this.binding.getRoot().setOnLongClickListener(new SubjectLongClickListener(this));
        this.binding.layoutRemove.vCancel.setOnClickListener(new SubjectClearSelectionClickListener(this));
        this.binding.layoutRemove.ivRemove.setOnClickListener(new SubjectDeleteClickListener(this));
        this.binding.getRoot().setOnClickListener(new SubjectDetailClickListener(this));
    }

}
