/*
 * Shows a set of MajorCategory items in a flow layout. A tap routes either to a college-specific
 * major page or to the general major page, depending on the flag given at setup.
 * setupMajorGridList builds the adapter with one layout and a holder factory, then attaches it
 * with a FlowLayoutManager and spacing. setMajors replaces every row afterwards.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.ItemMajorListBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MajorListAdapter extends BaseListAdapter {
    /**
     * isCollegeDetail is captured by every click listener and stays fixed for this adapter. True
     * routes taps through CollegeMajorParameter and false through MajorParameter, both carrying
     * the tapped category.
     */
    public static void setupMajorGridList(RecyclerView recyclerView,boolean isCollegeDetail) {
        final MajorListAdapter adapter = new MajorListAdapter();
        adapter.setLayout(R.layout.major_item_major_list);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Assigned once in initBinding and reused for every later bind of this holder.
                    private ItemMajorListBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        MajorCategory majorCategory = (MajorCategory) listItem.getData();

                        itemBinding.setBean(majorCategory);
                        // The listener is replaced on each bind and captures this row's category,
                        // so a recycled view always navigates for the row it currently shows.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(isCollegeDetail){
                                    ComponentRouter.navigate(new ComponentParameter.CollegeMajorParameter(majorCategory));
                                }else{
                                    ComponentRouter.navigate(new ComponentParameter.MajorParameter(majorCategory));
                                }
                                // Reports the click to the Sensors Data analytics SDK after the
                                // navigation call.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorListBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new FlowLayoutManager());
        // The decoration receives dimen_20 as its third and fourth spacing values and no divider.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                null));
        // The negative padding equals those dimen_20 values, so the decoration's spacing and this
        // padding have to be changed together.
        recyclerView.setPadding(0, 0, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20));
        recyclerView.setAdapter(adapter);
    }

    public void setMajors(List<MajorCategory> majors) {
        // Clear, add, then notify: the new list fully replaces the old one, and an empty list
        // leaves the view blank.
        getItems().clear();
        addItems(ListItem.ofList(majors));
        notifyDataSetChanged();
    }
}
