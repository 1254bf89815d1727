/*
 * Sets up a horizontal RecyclerView of plain property strings in item_univ_property rows, each
 * showing the item's toString text with a divider after it. setupPropertyList sets the adapter's
 * layout and holder factory before attaching it to the list. setProperties replaces the whole list
 * and redraws.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.ItemUnivPropertyBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.List;

public class UnivPropertyAdapter extends BaseListAdapter {

    public static void setupPropertyList(RecyclerView list) {
        UnivPropertyAdapter adapter = new UnivPropertyAdapter();
        adapter.setLayout(R.layout.item_univ_property);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemUnivPropertyBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        itemBinding.propertyText.setText(item.getData().toString());
                        // The divider is hidden only on the last row. With 3 properties, rows 0
                        // and 1 show it and row 2 does not.
                        itemBinding.divider.setVisibility(position < data.size() - 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemUnivPropertyBinding)binding;
                    }
                };
            }
        });
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * Replaces the list through setList instead of appending, so each call shows exactly the given
     * properties.
     */
    public void setProperties(List<String> properties) {
        setList(ListItem.ofList(properties));
        notifyDataSetChanged();
    }
}
