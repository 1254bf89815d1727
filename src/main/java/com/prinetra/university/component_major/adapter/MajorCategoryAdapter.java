/*
 * Shows a set of MajorCategory items in a flow layout, and each tapped item opens that major's
 * page through ComponentRouter. setupMajorGrid builds the adapter with one item layout and a
 * holder factory, then attaches it to the RecyclerView with a FlowLayoutManager and spacing.
 * setMajors then replaces all rows of an adapter that has already been set up.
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
import com.prinetra.university.component_major.databinding.ItemMajorCategoryBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MajorCategoryAdapter extends BaseListAdapter {
    /**
     * Each call builds a fresh adapter. Calling it twice on one RecyclerView replaces the adapter
     * and adds a second spacing decoration on top of the first.
     */
    public static void setupMajorGrid(RecyclerView recyclerView) {
        final MajorCategoryAdapter adapter = new MajorCategoryAdapter();
        adapter.setLayout(R.layout.major_item_major);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Assigned once in initBinding and reused by every later bind of this holder.
                    private ItemMajorCategoryBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        MajorCategory majorCategory = (MajorCategory) listItem.getData();

                        itemBinding.setBean(majorCategory);
                        // The listener is replaced on every bind and captures this row's category.
                        // A recycled view therefore never opens the category it showed before.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ComponentRouter.navigate(new ComponentParameter.MajorParameter(majorCategory));
                                // Reports the click to the Sensors Data analytics SDK after
                                // navigation has been requested.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorCategoryBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                null));
        // The negative right and bottom padding equal the dimen_20 values given to the decoration.
        // Changing one without the other shifts the grid's right and bottom edges.
        recyclerView.setPadding(0, 0, -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20),
                -CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20));
        recyclerView.setAdapter(adapter);
    }

    public void setMajors(List<MajorCategory> majors) {
        // Clearing before adding makes this a full replace. An empty list leaves the grid empty,
        // and notifyDataSetChanged rebinds every visible item.
        getItems().clear();
        addItems(ListItem.ofList(majors));
        notifyDataSetChanged();
    }
}
