/*
 * Binds one string row of the chooser popup and styles it by selection. bind() shows the text and,
 * when the row's data index equals the popup's currPos, makes it bold in the primary colour;
 * otherwise it uses regular grey. initBinding() sets the row width from the popup's layout mode
 * and installs the click listener, and all shared state is read through the factory's popup.
 */
package com.prinetra.university.common_work.dialog;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.CommonItemText2Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.List;

class ChooserItemHolder extends BaseListAdapter.BindingHolder {
    private CommonItemText2Binding binding;
    final ChooserViewHolderFactory factory;

    ChooserItemHolder(ChooserViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem listItem, int position) {
        super.bind(list, listItem, position);
        String item = (String) listItem.getData();
        binding.textView.setText(item);
        // This compares the data index, not the adapter position: with a title row, position 3 is
        // data index 2, so currPos 2 highlights it. The title row's index of -1 matches a currPos
        // left at -1. Both branches set bold and colour because recycled holders keep their old
        // styling.
        if (factory.attacher.getSelectableIndex(position) == factory.attacher.currPos) {
            binding.textView.getPaint().setFakeBoldText(true);
            binding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            binding.textView.getPaint().setFakeBoldText(false);
            binding.textView.setTextColor(ColorUtils.getColor(R.color.color_666666));
        }
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (CommonItemText2Binding) viewDataBinding;
        // WRAP_CONTENT lets a flow layout pack rows side by side; a grid gets MATCH_PARENT,
        // which fills each grid cell.
        if (factory.attacher.flowManager) {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.getRoot().setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.getRoot().setLayoutParams(layoutParams);
        }
        binding.getRoot().setOnClickListener(new ChooserItemClickListener(this));
    }
}
