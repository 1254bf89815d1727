/*
 * Renders a five-column grid of numbered exercise cells for checking practice results, and opens
 * an exercise page when a cell is tapped. setExercises stores the full exercise list, and refresh
 * decides whether the grid shows only the first pageSize entries or all of them. hasMore tells the
 * caller whether that truncation hides anything. The list passed to setExercises is kept by
 * reference and returned unchanged by getExercises. Each cell's look depends on whether its
 * exercise has an answer and, if so, whether that answer was right.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.databinding.ItemPracticeCheckBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PracticeCheckAdapter extends BaseListAdapter {
    /**
     * Static and mutable, so changing it affects every instance, together with both refresh and
     * hasMore.
     */
    public static int pageSize = 20;
    /**
     * The full list of exercises. It starts empty so refresh and hasMore work before any data
     * arrives.
     */
    private List<RaisePracticeInfoBean.OneExerciseInfo> exercises = new ArrayList<>();
    public static void setupRecycler(RecyclerView recyclerView) {
        BaseListAdapter adapter = new PracticeCheckAdapter();
        adapter.setLayout(R.layout.raise_item_practice_check);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemPracticeCheckBinding itemBinding;
                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Cell numbers are 1-based display positions, not exercise ids.
                        itemBinding.tvNumber.setText(String.valueOf(position + 1));
                        RaisePracticeInfoBean.OneExerciseInfo oneExerciseInfo = (RaisePracticeInfoBean.OneExerciseInfo) item.getData();
                        // Unanswered cells get an outlined background with grey text. Answered
                        // cells get one of two solid backgrounds, one for right and one for wrong,
                        // with white text.
                        if(!oneExerciseInfo.hasAnswer()) {
                            itemBinding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_stroke_dddddd_2_corner_complete);
                            itemBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        } else {
                            if(oneExerciseInfo.whetherRight()) {
                                itemBinding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_complete);
                                itemBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.white));
                            } else {
                                itemBinding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_ff4e4e_corner_complete);
                                itemBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.white));
                            }
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemPracticeCheckBinding) binding;
                        // The listener is attached once per holder and reads boundItem at click
                        // time, so a recycled cell opens the exercise it currently shows.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                RaisePracticeInfoBean.OneExerciseInfo oneResult = (RaisePracticeInfoBean.OneExerciseInfo) boundItem.getData();
                                // The page URL is built from the exercise's exam id and exercise
                                // id.
                                WebLauncher.openUrl(v.getContext(),
                                        ApiUrls.buildPracticeUrl(oneResult.getExamId(), oneResult.getExerciseId()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_38), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_38), null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Private, so callers go through setExercises or refresh and the displayed rows always come
     * from exercises.
     */
    private void submitList(List<RaisePracticeInfoBean.OneExerciseInfo> datas) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(datas));
        notifyDataSetChanged();
    }

    public boolean hasMore() {
        // The test is strictly greater than. With exactly 20 exercises and a pageSize of 20
        // nothing is hidden and this returns false; with 21 it returns true.
        return exercises.size() > pageSize;
    }

    public void setExercises(List<RaisePracticeInfoBean.OneExerciseInfo> exercises, boolean isFresh) {
        this.exercises = exercises;
        refresh(isFresh);
    }

    // when collapsed, only the first page is shown
    public void refresh(boolean isFresh) {
        // With 25 exercises and isFresh true, only subList(0, 20) is shown; with isFresh false,
        // all 25 are shown. A list shorter than pageSize is shown whole either way, which also
        // keeps the subList bounds in range.
        if(isFresh && exercises.size() >= pageSize) {
            submitList(exercises.subList(0, pageSize));
        } else {
            submitList(exercises);
        }

    }

    public List<RaisePracticeInfoBean.OneExerciseInfo> getExercises() {
        return exercises;
    }
}
