/*
 * Shows a titled list screen for statistics grouped by major. The RecyclerView gets its adapter
 * from CareerStatisticsByMajorAdapter.initRecycler in initViews. initData then fills it with three
 * null placeholder rows. The title bar's back arrow calls onBackPressed, and no presenter results
 * are handled here.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerStatisticsByMajorAdapter;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByMajorBinding;
import com.prinetra.university.component_career.mvp.presenter.CareerStatisticsPresenter;
import com.prinetra.university.component_career.mvp.view.CareerStatisticsView;

import java.util.Arrays;

/**
 * 专业报考要求统计
 */
public class CareerStatisticsByMajorActivity extends BaseMvpActivity<CareerStatisticsView, CareerStatisticsPresenter> implements CareerStatisticsView {
    /**
     * Binding for the layout. It is assigned in setContentViewByBinding and later read by
     * initViews and showLoadingPlaceholders, so both must run after it is set.
     */
    private CareerActivityStatisticsByMajorBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_statistics_by_major;
    }

    @Override
    protected void initData() {
        showLoadingPlaceholders();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewBinding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setTitle("专业报考要求统计")
                .setShowBottom(false)
                .build()
        );

        // Installs the adapter on the list. showLoadingPlaceholders reads it back through
        // getAdapter() and casts it, so this must have run before initData.
        CareerStatisticsByMajorAdapter.initRecycler(viewBinding.recyclerView);
    }

    /**
     * 填充三个占位项
     */
    private void showLoadingPlaceholders() {
        CareerStatisticsByMajorAdapter adapter = (CareerStatisticsByMajorAdapter) viewBinding.recyclerView.getAdapter();
        // Each null entry becomes one placeholder row, so the adapter has to tolerate null items.
        // Arrays.asList returns a fixed-size list, so the adapter must not add to or remove from
        // it in place.
        adapter.setData(Arrays.asList(null, null, null), true);
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (CareerActivityStatisticsByMajorBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public CareerStatisticsPresenter initPresenter() {
        // A fresh presenter is created for each activity instance.
        return new CareerStatisticsPresenter();
    }
}
