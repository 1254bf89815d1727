/*
 * Shows a list of strings as tags that wrap across lines through a flow layout manager.
 * setupRecycler configures the holder, layout manager and spacing on the given RecyclerView, and
 * updateData replaces all tags at once.
 */
package com.prinetra.university.component_raise.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.databinding.ItemMarkBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class MarkAdapter extends BaseListAdapter {
    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new MarkAdapter();
        adapter.setLayout(R.layout.raise_item_mark);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemMarkBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Uses toString of the item data; since updateData only accepts strings,
                        // each tag prints its string as is.
                        itemBinding.tvMark.setText(item.getData().toString());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMarkBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new FlowLayoutManager());
        // Applies dimen_10 spacing in both directions between tags, with no divider drawn.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10), null));
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<String> newDatas) {
        // Each call replaces the whole tag list and redraws it.
        getItems().clear();
        getItems().addAll(ListItem.ofList(newDatas));
        notifyDataSetChanged();
    }
}
