/*
 * Shows recommended universities as a four-column grid of logo-and-name cells. Tapping a cell
 * routes through ComponentRouter with a CollegeParameter that carries that university's cid.
 * setupSchoolGrid builds the adapter with an inline holder, sets the grid layout and spacing, and
 * attaches it; replaceItems swaps in a new list of Univ. RecommendUnivBinder uses this grid inside
 * its row.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.RecSchoolItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecSchoolAdapter extends BaseListAdapter {

    public static void setupSchoolGrid(RecyclerView rv) {
        RecSchoolAdapter adapter = new RecSchoolAdapter();
        adapter.setLayout(R.layout.univ_item_rec_school);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {

                    private RecSchoolItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Univ univ = (Univ) item.getData();
                        // Unlike the image grids, the URL is used as given, with no base
                        // prepended; getImgPlace goes in the placeholder slot.
                        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(), univ.getImgPlace(), binding.ivLogo);
                        binding.tvName.setText(univ.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding0) {
                        binding = (RecSchoolItemBinding) binding0;
                        // The listener is set once per holder but reads item at tap time, so after
                        // recycling it opens the university the cell now shows.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                Univ univ = (Univ) item.getData();
                                // Only the cid is filled in; the other arguments are an empty
                                // string and two nulls.
                                ComponentParameter.CollegeParameter parameter = new ComponentParameter.CollegeParameter("", null, univ.getCid(), null);
                                ComponentRouter.navigate(parameter);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Four columns, filled left to right in list order, so the fifth item starts the second
        // row.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
        // Spacing uses dimen_4 for both sizes given and passes no divider.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4), null));
        rv.setAdapter(adapter);
    }

    /**
     * Called by RecommendUnivBinder each time its row binds with a non-empty list.
     */
    public void replaceItems(List<Univ> items) {
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
