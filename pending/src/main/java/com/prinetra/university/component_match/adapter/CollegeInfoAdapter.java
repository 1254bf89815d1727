/*
 * Fills a RecyclerView with label/value pairs in a two-column grid and builds a new adapter on
 * every call. Each String[] in the list becomes one cell. Its holder reads element 0 as the label
 * and element 1 as the value into the item binding. The adapter is attached first, then its layout
 * and holder factory are set, and finally the item list is replaced and the view is told to rebind
 * everything.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.databinding.CollegeInfoItemBinding;

import java.util.List;

public class CollegeInfoAdapter extends BaseListAdapter {
    public static void populateCollegeInfo(RecyclerView recyclerView, List<String[]> infos) {
        CollegeInfoAdapter adapter = new CollegeInfoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // This grid manager replaces the linear one set above, so cells are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        adapter.setLayout(R.layout.match_item_college_info);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private CollegeInfoItemBinding binding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        String[] info = (String[]) item.getData();
                        // Each array needs at least two elements, or this cell throws
                        // ArrayIndexOutOfBoundsException when it binds.
                        binding.setLabel(info[0]);
                        binding.setValue(info[1]);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CollegeInfoItemBinding) binding;
                    }
                };
            }
        });
        // Clearing first means the list shows only the infos passed to this call.
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(infos));
        adapter.notifyDataSetChanged();
    }
}
