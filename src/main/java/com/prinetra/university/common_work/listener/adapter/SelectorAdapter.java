package com.prinetra.university.common_work.listener.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A BaseListAdapter with one selected row (none at -1). SingleChoiceHolder rows show it as their
 * root view's selected state, and a tap on a row selects it and passes the tap on to the holder's
 * clickListener.
 */
public class SelectorAdapter extends BaseListAdapter {

    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The data of the selected row, or null when none is selected.
     */
    public Object getSelectedData() {
        List<ListItem> items = getItems();
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition).getData() : null;
    }

    public static class SingleChoiceHolder extends BindingHolder {
        public View.OnClickListener clickListener;

        @Override
        public void initBinding(ViewDataBinding binding) {
            super.initBinding(binding);
            binding.getRoot().setOnClickListener(v -> {
                SelectorAdapter selector = (SelectorAdapter) owner;
                selector.setSelectedPosition(position);
                selector.notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            super.bind(items, item, position);
            rootView.setSelected(position == ((SelectorAdapter) owner).getSelectedPosition());
        }
    }
}
