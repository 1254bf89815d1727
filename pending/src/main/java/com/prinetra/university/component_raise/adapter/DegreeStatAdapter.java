/*
 * Shows per-degree answer statistics as a vertical list. setupRecycler builds the adapter, its
 * holder factory and the divider decoration, then attaches them to the given RecyclerView.
 * updateData later swaps in a list of RaiseDegreeDetailBean. Each row shows the degree name, a
 * "right/total" count and a whole-number percentage. The holder stores its binding in initBinding
 * and reads it in bind, so initBinding must run before bind.
 */
package com.prinetra.university.component_raise.adapter;

import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.RaiseDegreeDetailBean;
import com.prinetra.university.component_raise.databinding.ItemDegreeStatBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class DegreeStatAdapter extends BaseListAdapter {
    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new DegreeStatAdapter();
        adapter.setLayout(R.layout.raise_item_degree_stat);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemDegreeStatBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        RaiseDegreeDetailBean data = (RaiseDegreeDetailBean) item.getData();
                        itemBinding.tvName.setText(data.getDegree().getDegreeName());
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The correct count gets the font_36 size and the total, prefixed by "/",
                        // gets the font_28 size. For 7 right of 9 the text reads "7/9" with the 7
                        // set apart by its larger size.
                        builder.append(CommonUtils.buildStyledText(String.valueOf(data.getRightNum()), ColorUtils.getColor(R.color.color_333333), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_36)));
                        builder.append(CommonUtils.buildStyledText(String.format("/%s", data.getTotalNum()), ColorUtils.getColor(R.color.color_666666), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_28)));
                        itemBinding.tvCount.setText(builder);
                        // Integer division truncates: 7 right of 9 gives 700 / 9 = 77, shown as
                        // 77%. A total of zero or less yields 0 instead of dividing by zero.
                        int percent = data.getTotalNum() > 0 ? (data.getRightNum() * 100 / data.getTotalNum()) : 0;
                        // "%%" in the format prints a literal percent sign after the number.
                        itemBinding.tvRate.setText(String.format("正确率：%s%%", percent));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemDegreeStatBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<RaiseDegreeDetailBean> datas) {
        // Replaces the rows rather than appending to them; notifyDataSetChanged redraws every row
        // because no finer-grained change is reported.
        getItems().clear();
        getItems().addAll(ListItem.ofList(datas));
        notifyDataSetChanged();
    }
}
