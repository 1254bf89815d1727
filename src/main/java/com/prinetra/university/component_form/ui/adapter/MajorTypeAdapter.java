/*
 * Lists major categories; each row holds a category name, its major count and a nested tag list of
 * its majors. Every bind of a row calls MajorTagAdapter.setupMajorTagList on the row's inner
 * RecyclerView, passing this adapter's majorMap and the select listener, so all nested lists share
 * one selection map. setMajorMap swaps that map and refreshes all rows, which rebuilds each nested
 * list against the new map.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.databinding.FormItemMajorTypeBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MajorTypeAdapter extends BaseListAdapter {

    // 定制列表
    public static void setupMajorTypeList(RecyclerView recyclerView, MajorTagAdapter.OnMajorSelectListener selectListener) {
        recyclerView.getContext();
        MajorTypeAdapter adapter = new MajorTypeAdapter();
        adapter.setLayout(R.layout.form_item_major_type);

        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemMajorTypeBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        Object obj = item.getData();
                        // Rows whose data is not a FormAllMajorBean are skipped, and their view
                        // keeps whatever it showed before.
                        if (obj instanceof FormAllMajorBean) {
                            FormAllMajorBean majorType = (FormAllMajorBean) obj;
                            itemBinding.setName(majorType.getName());
                            itemBinding.setMajorNum(String.valueOf(majorType.getMajor_num()));
                            List<FormAllMajorBean.MajorBean> majorList = majorType.getMajor_list();

                            // getMajorMap is read at bind time, so a nested list uses whichever
                            // map is current when its row is bound.
                            MajorTagAdapter.setupMajorTagList(itemBinding.majorRecycler, majorList, adapter.getMajorMap(), selectListener);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemMajorTypeBinding) binding;
                    }
                };
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dividerSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration(0, dividerSize, 0, dividerSize, new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider(0)));
    }

    /**
     * Selected majors keyed by code. It starts empty, so no tag shows as selected until
     * setMajorMap is called.
     */
    private Map<String, FormAllMajorBean.MajorBean> majorMap = new HashMap<>();

    public void setMajorTypes(List<FormAllMajorBean> majorTypes) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(majorTypes));
        notifyDataSetChanged();
    }

    public Map<String, FormAllMajorBean.MajorBean> getMajorMap() {
        return majorMap;
    }

    /**
     * The map is kept as the caller's own reference, so the caller's later changes show up on the
     * next rebind.
     */
    public void setMajorMap(Map<String, FormAllMajorBean.MajorBean> majorMap) {
        this.majorMap = majorMap;
        notifyDataSetChanged();
    }
}
