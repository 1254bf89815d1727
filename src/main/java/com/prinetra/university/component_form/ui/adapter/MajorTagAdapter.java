/*
 * Shows one category's majors as selectable name tags in a flow layout. Each call to
 * setupMajorTagList builds a fresh adapter, loads majorList into it, and marks a tag as selected
 * when majorMap contains its code. A click passes the major to the listener and leaves selection
 * to the caller, which is expected to update the map. The same RecyclerView can be set up
 * repeatedly, as MajorTypeAdapter does on every rebind of an outer row.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.databinding.FormItemMajorType2Binding;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class MajorTagAdapter extends BaseListAdapter {

    // 定制列表
    public static void setupMajorTagList(RecyclerView recyclerView, List<FormAllMajorBean.MajorBean> majorList, Map<String, FormAllMajorBean.MajorBean> majorMap, OnMajorSelectListener majorSelectListener) {
        recyclerView.getContext();
        MajorTagAdapter adapter = new MajorTagAdapter();
        adapter.setLayout(R.layout.form_item_major_type2);

        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorType2Binding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        FormAllMajorBean.MajorBean majorBean = (FormAllMajorBean.MajorBean)item.getData();
                        itemBinding.setName(majorBean.getName());
                        itemBinding.setClickHandler(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // The listener only learns which major was clicked; the tag's look
                                // changes only after the map changes and the list is bound again.
                                majorSelectListener.onMajorSelected(majorBean);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        // Selection is looked up by code, so two majors with the same code share
                        // one selection state.
                        boolean isSelected = majorMap.containsKey(majorBean.getCode());
                        itemBinding.getRoot().setSelected(isSelected);
                        itemBinding.nameText.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorType2Binding) binding;
                    }
                };
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        // The divider is added only when the list has none, so setting up the same RecyclerView
        // again on each outer rebind does not stack spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            int dividerSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
            recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration(dividerSize, dividerSize, dividerSize, dividerSize, new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider(0)));
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(majorList));
        adapter.notifyDataSetChanged();
    }

    public interface OnMajorSelectListener {
        void onMajorSelected(FormAllMajorBean.MajorBean major);
    }
}
