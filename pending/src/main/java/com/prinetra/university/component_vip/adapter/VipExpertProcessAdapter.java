/*
 * Sets up a vertical list of service tips. setupExpertList gives the recycler view a linear
 * layout, spacing and a new adapter, whose holders show each tip's number, title and content.
 * setData then fills that adapter. The adapter is not returned, so callers reach it through the
 * recycler view to call setData.
 */
package com.prinetra.university.component_vip.adapter;

import android.text.Html;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ExpertProcessItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * Vertical list of service tips, each numbered by its position.
 */
public class VipExpertProcessAdapter extends BaseListAdapter {
    public static void setupExpertList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Both sizes are read as pixel sizes from dimension resources. left is passed twice to the
        // decoration and vertical three times.
        int left = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_48);
        int vertical = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(left, 0, vertical, vertical, left, 0, 0, vertical, null));
        VipExpertProcessAdapter adapter = new VipExpertProcessAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutResId(R.layout.vip_item_expert_process);
        // Each holder the factory creates gets its own itemBinding, so rows never share views.
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ExpertProcessItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Item data must be a VipServiceTip, otherwise this cast throws.
                        VipSuperSettingBean.VipServiceTip data = (VipSuperSettingBean.VipServiceTip) item.getData();
                        // Numbering is 1-based, so position 0 shows "1、".
                        itemBinding.tvPos.setText(String.format("%s、", position + 1));
                        // Title and content are parsed as HTML, so their markup is rendered rather
                        // than shown as text.
                        itemBinding.tvTitle.setText(Html.fromHtml(data.getTitle()));
                        itemBinding.tvContent.setText(Html.fromHtml(data.getContent()));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        // itemBinding is null until this runs, so bind throws if it is called
                        // before initBinding.
                        itemBinding = (ExpertProcessItemBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * Replaces the whole list. Numbers are recomputed from the new positions on rebind.
     */
    public void setData(List<VipSuperSettingBean.VipServiceTip> list) {
        // ListItem.ofList wraps each tip as a list item. notifyDataSetChanged then rebinds every
        // visible row instead of computing a diff.
        setList(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
