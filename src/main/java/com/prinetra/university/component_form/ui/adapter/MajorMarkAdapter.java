/*
 * Displays major mark strings as wrapped chips in a flow layout. setupMajorMarkList sets the
 * holder factory, padding, layout manager, spacing and adapter, and setMarks later replaces the
 * strings and refreshes the list.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemMajorMarkBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;

import java.util.List;

public class MajorMarkAdapter extends BaseListAdapter {
    public static void setupMajorMarkList(RecyclerView recyclerView) {
        BaseListAdapter adapter = new MajorMarkAdapter();
        adapter.setLayout(R.layout.form_item_major_mark);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorMarkBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        // Each item is shown through toString, so its data must be non-null;
                        // setMarks supplies Strings.
                        itemBinding.markText.setText(item.getData().toString());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorMarkBinding) binding;
                    }
                };
            }
        });

        // Right and bottom padding are negative by the same dimen_12 that the decoration below
        // takes in its third and fourth slots, pulling those edges of the list outward by that
        // amount.
        recyclerView.setPadding(0, 0, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12), -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12));
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12), null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears before adding, so repeated calls never pile up marks; an empty list leaves no chips.
     */
    public void setMarks(List<String> majorMarks) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(majorMarks));
        notifyDataSetChanged();
    }
}
