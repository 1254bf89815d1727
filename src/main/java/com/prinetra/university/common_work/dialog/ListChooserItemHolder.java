/*
 * Binds one list chooser row: it shows the item's htjyDesc() text. When the item is the popup's
 * selectedItem by reference, the text is marked selected and bold and selectedView is shown;
 * initBinding() attaches the tap handler.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.listener.CommonItemSelectorBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.List;

class ListChooserItemHolder extends BaseListAdapter.BindingHolder {
    private CommonItemSelectorBinding binding;
    final ListChooserViewHolderFactory factory;

    ListChooserItemHolder(ListChooserViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem listItem, int position) {
        super.bind(list, listItem, position);
        IShowMsg item = (IShowMsg) listItem.getData();
        binding.textView.setText(item.htjyDesc());
        // Uses == rather than equals(), so IShowMsg equality rules play no part.
        if (factory.chooser.selectedItem == item) {
            binding.textView.setSelected(true);
            binding.textView.getPaint().setFakeBoldText(true);
            binding.selectedView.setVisibility(View.VISIBLE);
        } else {
            // Every branch resets all three properties because holders are recycled between rows.
            binding.textView.setSelected(false);
            binding.textView.getPaint().setFakeBoldText(false);
            binding.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (CommonItemSelectorBinding) viewDataBinding;
        // The listener holds this holder, so it reads the item and position that were bound most
        // recently.
        binding.getRoot().setOnClickListener(new ListChooserItemClickListener(this));
    }
}
