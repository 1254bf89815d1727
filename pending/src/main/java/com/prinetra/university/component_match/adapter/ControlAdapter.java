/*
 * Shows a list of ControlBean rows in a vertical RecyclerView, each bound through SkxItemBinding
 * with alternating row backgrounds. setup wires the layout manager, the adapter, the item layout
 * and an anonymous holder factory onto a RecyclerView. setControls then replaces the whole list
 * and redraws it.
 */
package com.prinetra.university.component_match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.databinding.SkxItemBinding;

import java.util.List;

public class ControlAdapter extends BaseListAdapter {

    /**
     * Drops every current item instead of appending, then notifies so all visible rows rebind.
     */
    public void setControls(List<ControlBean> controls) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(controls));
        notifyDataSetChanged();
    }

    /**
     * The adapter isn't returned, so callers reach it through recyclerView.getAdapter() to call
     * setControls.
     */
    public static void setup(final RecyclerView recyclerView) {
        BaseListAdapter adapter = new ControlAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.match_item_skx);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    SkxItemBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        // The item data is cast without a check, so every item added must hold a
                        // ControlBean.
                        binding.setControl((ControlBean) item.getData());
                        // Odd positions get color_f2f9ff and even ones white. For example,
                        // position 0 is white, 1 is tinted and 2 is white again, which gives a
                        // striped list.
                        binding.getRoot().setBackgroundColor(recyclerView.getContext().getResources().getColor(position%2!=0?R.color.color_f2f9ff : R.color.white));
                    }

                    @Override
                    public void initBinding(ViewDataBinding inBinding) {
                        binding = (SkxItemBinding) inBinding;
                    }
                };
            }
        });
    }
}
