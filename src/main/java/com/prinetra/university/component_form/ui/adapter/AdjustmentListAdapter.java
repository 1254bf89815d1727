/*
 * Lists adjustment advice entries in a vertical RecyclerView, colouring each row's result text and
 * icon from the entry's own colour string. setup builds the adapter with one layout and a holder
 * factory, adds spacing and a LinearLayoutManager, then attaches it. Callers replace the shown
 * list through updateItems. Each holder captures its binding and the layout's own result icon in
 * initBinding, and bind later reuses that icon.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.databinding.AdjustmentItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

/**
 * 调剂建议列表
 */
public class AdjustmentListAdapter extends BaseListAdapter {
    /**
     * The RecyclerView is also captured by every holder, which resolves the orange drawable
     * through its context on each bind. Callers reach updateItems by taking the adapter back from
     * the view and casting it.
     */
    public static void setup(RecyclerView recyclerView) {
        BaseListAdapter adapter = new AdjustmentListAdapter();
        adapter.setLayout(R.layout.form_item_adjustment_list);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private AdjustmentItemBinding itemBinding;
                    // This holds the drawable the inflated layout set on ivResult, so a recycled
                    // holder that earlier showed the orange icon can go back to the layout's icon.
                    private Drawable defaultIcon;

                    @Override
                    public void bind(List<ListItem> mSource, ListItem item, int position) {
                        super.bind(mSource, item, position);
                        FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX data = (FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX) item.getData();
                        itemBinding.setBean(data);
                        // Exact, case-sensitive string match: any other colour value switches the
                        // icon to the orange one. For "#FF4E4E" the icon from the layout is
                        // restored.
                        if (!TextUtils.equals("#FF4E4E", data.getColor())) {
                            itemBinding.ivResult.setImageDrawable(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.icon_result_orange));
                        } else {
                            itemBinding.ivResult.setImageDrawable(defaultIcon);
                        }
                        // Color.parseColor accepts only forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on any other string, so every entry
                        // needs a parsable colour.
                        itemBinding.tvResult.setTextColor(Color.parseColor(data.getColor()));
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (AdjustmentItemBinding) binding;
                        // This must read the drawable before any bind runs, because bind may
                        // already have swapped in the orange icon.
                        defaultIcon = itemBinding.ivResult.getDrawable();
                    }
                };
            }
        });
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,
                0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12),
                null));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The whole list is replaced and every row redrawn. An empty list leaves the view blank.
     */
    public void updateItems(List<FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX> items) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
