/*
 * Shows groups of special majors. Each row has a group name and, under it, that group's majors as
 * a nested SpecialMajorAdapter tag list. Each holder sets up its nested list once in initBinding,
 * and bind then feeds it the group's children, so the two adapters work as a parent and child
 * pair.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.SpecialMajorListItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class SpecialMajorListAdapter extends BaseListAdapter {


    public static void setupMajorList(RecyclerView rv) {
        SpecialMajorListAdapter adapter = new SpecialMajorListAdapter();
        adapter.setLayout(R.layout.univ_item_special_major_list);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private SpecialMajorListItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);

                        IdAndName specials = (IdAndName) item.getData();
                        binding.tvName.setText(specials.getName());
                        // The cast relies on initBinding having installed a SpecialMajorAdapter on
                        // this holder's rvMajor.
                        SpecialMajorAdapter adapter = (SpecialMajorAdapter) binding.rvMajor.getAdapter();
                        // Each group's getList becomes the tag list, replacing the previous
                        // group's tags when the holder is reused.
                        adapter.replaceItems(specials.getList());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding0) {
                        binding = (SpecialMajorListItemBinding) binding0;
                        // Done here rather than in bind so each holder gets one nested adapter and
                        // one decoration; calling it on every bind would add another decoration
                        // each time.
                        SpecialMajorAdapter.setupMajorTags(binding.rvMajor);
                    }
                };
            }
        });
        // The outer list also uses FlowLayoutManager, with only a dimen_30 spacing and the same
        // negative dimen_20 padding as the tag list.
        rv.setLayoutManager(new FlowLayoutManager());
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30), null));
        rv.setPadding(0, 0, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20));
        rv.setAdapter(adapter);
    }

    public void replaceItems(List<IdAndName> items) {
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }

}
