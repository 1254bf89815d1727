/*
 * Shows a vertical list of CollegeBean rows with alternating background colours and a thin
 * divider. Tapping a college name opens a college page, but only when that row has a cid.
 * setupCollegeList builds the adapter, its holder factory, the layout manager and the decoration,
 * and attaches them to the RecyclerView. setColleges later replaces every row and refreshes the
 * list.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.bean.CategoryDetailBean;
import com.prinetra.university.component_major.databinding.ItemMajorCollegeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MajorCollegeAdapter extends BaseListAdapter {
    public static void setupCollegeList(RecyclerView recyclerView) {
        final MajorCollegeAdapter adapter = new MajorCollegeAdapter();
        adapter.setLayout(R.layout.major_item_univ);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Assigned once in initBinding and read on every bind of this holder.
                    private ItemMajorCollegeBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        CategoryDetailBean.CollegeBean bean = (CategoryDetailBean.CollegeBean) listItem.getData();

                        itemBinding.setBean(bean);
                        // Even positions get white and odd positions get color_f2f9ff, so
                        // positions 0, 1 and 2 show white, f2f9ff and white. The colour is set on
                        // every bind because a recycled view keeps whatever colour it had last.
                        if(position%2==0){
                            itemBinding.layoutItem.setBackgroundColor(ColorUtils.getColor(R.color.white));
                        }else{
                            itemBinding.layoutItem.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f9ff));
                        }

                        // ObjectUtils.isEmpty treats a null or empty cid as empty, so such rows
                        // get no click listener.
                        if(!ObjectUtils.isEmpty(bean.getCid())){
                            //无cid不支持跳转
                            itemBinding.tvCollege.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the college page with a fixed title string and this
                                    // row's cid. The other two arguments are passed as null.
                                    ComponentRouter.navigate(new ComponentParameter.CollegeParameter("专业类详情",null,bean.getCid(),null));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }else{
                            // Recycling makes this clear necessary: a view last bound to a row
                            // with a cid would otherwise keep a listener that navigates with that
                            // older row's bean.
                            itemBinding.tvCollege.setOnClickListener(null);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorCollegeBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Adds a ColorDivider in color_eeeeee, with dimen_1 as the decoration's last spacing
        // value, so rows are separated by a thin coloured line.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    public void setColleges(ArrayList<CategoryDetailBean.CollegeBean> colleges) {
        // Clearing first makes this a full replace rather than an append. notifyDataSetChanged
        // then rebinds every visible row, with colours recomputed from the new positions.
        getItems().clear();
        addItems(ListItem.ofList(colleges));
        notifyDataSetChanged();
    }
}
