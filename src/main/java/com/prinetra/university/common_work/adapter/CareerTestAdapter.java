package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.listener.CareerTestItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.text.SpanTextUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CareerTestAdapter extends CareerTestBaseAdapter {

    public static void setUpCareerTestGrid(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // Two-column grid. Each setup call adds another spacing decoration, so it should run once
        // per RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_6);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));

        CareerTestAdapter adapter = new CareerTestAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.career_item_test_2);
        ViewHolderFactory factory = new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private CareerTestItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        CareerTestBean bean = (CareerTestBean) item.getData();
                        CommonUtils.loadImage(ConfigUtil.toAbsoluteUrl(bean.getImg()), R.color.color_d8d8d8, binding.imageView);
                        // A null keyword becomes "", which means no highlight. Surrounding
                        // whitespace is trimmed before matching.
                        SpanTextUtils.highlightKeyword(binding.titleText, bean.getName(), adapter.keyword != null ? adapter.keyword.trim() : "",
                                ColorUtils.getColor(R.color.colorPrimary));
                        // When browse_num is empty, the count shown is pre-test plus test persons.
                        // For example, "12" and "30" display "42".
                        if (TextUtils.isEmpty(bean.getBrowse_num())) {
                            binding.browseNumText.setText(String.valueOf(CommonUtils.parseIntSafe(bean.getPre_test_person_num()) + CommonUtils.parseIntSafe(bean.getTest_person_num())));
                        } else {
                            binding.browseNumText.setText(bean.getBrowse_num());
                        }
                        binding.typeText.setText(bean.getTypeShow());
                    }

                    @Override
                    public void initBinding(ViewDataBinding vdb) {
                        binding = (CareerTestItemBinding) vdb;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Passes no completion, listener or extra, so non-CEPS beans get
                                // the URL built with empty trailing arguments.
                                CareerTestBean bean = (CareerTestBean) item.getData();
                                adapter.openCareerDetail(v.getContext(), bean, null, null, null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        };
        adapter.setHolderFactory(factory);
    }

    /**
     * Read by the holders at bind time. Changing it only affects rows that are bound afterwards.
     */
    private String keyword;

    /**
     * Sets the keyword even when appending. A later page can therefore change the highlight on
     * rows already shown.
     */
    public void updateCareerTests(String keyword, List<CareerTestBean> careerTests, boolean reset) {
        this.keyword = keyword;
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(careerTests));
        notifyDataSetChanged();
    }

    /**
     * Clears any keyword highlight as a side effect.
     */
    public void setCareerTests(List<CareerTestBean> careerTests, boolean reset) {
        updateCareerTests(null, careerTests, reset);
    }

}
