/*
 * Lays out major names as tags in a FlowLayoutManager, one IdAndName per tag. setupMajorTags
 * builds the adapter, sets the layout manager, adds dimen_20 spacing and a matching negative
 * padding, then attaches it; replaceItems swaps the tags. SpecialMajorListAdapter calls it for the
 * tag list nested in each of its rows.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.SpecialMajorItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class SpecialMajorAdapter extends BaseListAdapter {

    public static void setupMajorTags(RecyclerView rv) {
        SpecialMajorAdapter adapter = new SpecialMajorAdapter();
        adapter.setLayout(R.layout.univ_item_special_major);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SpecialMajorItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);

                        IdAndName major = (IdAndName) item.getData();
                        // Only the name is shown; the item's id and any list inside it are not
                        // used.
                        binding.tvName.setText(major.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding0) {
                        binding = (SpecialMajorItemBinding) binding0;
                    }
                };
            }
        });
        rv.setLayoutManager(new FlowLayoutManager());
        // dimen_20 is passed for both spacing sizes given, with no divider.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20), null));
        // The right and bottom padding are the negative of that same dimen_20 size, so on those
        // two sides they offset the list by exactly the spacing amount.
        rv.setPadding(0, 0, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20));
        rv.setAdapter(adapter);
    }

    /**
     * Called on each bind of a parent row, so the nested list is fully rebuilt every time that row
     * is shown.
     */
    public void replaceItems(List<IdAndName> items) {
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
