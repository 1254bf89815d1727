/*
 * Shows a titled list screen for statistics grouped by school type.
 * CareerStatisticsByTypeAdapter.initRecycler sets up the RecyclerView during initViews, and
 * initData fills it with three null placeholder rows. The back arrow in the title bar calls
 * onBackPressed, and no presenter callbacks are used.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerStatisticsByTypeAdapter;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByTypeBinding;
import com.prinetra.university.component_career.mvp.presenter.CareerStatisticsPresenter;
import com.prinetra.university.component_career.mvp.view.CareerStatisticsView;

import java.util.Arrays;

/**
 * 各类型院校专业统计
 */
public class CareerStatisticsByTypeActivity extends BaseMvpActivity<CareerStatisticsView, CareerStatisticsPresenter> implements CareerStatisticsView {
    /**
     * Layout binding, set in setContentViewByBinding. initViews and the placeholder fill both
     * dereference it.
     */
    private CareerActivityStatisticsByTypeBinding viewBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_statistics_by_type;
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
                .setTitle("各类型院校专业统计")
                .setShowBottom(false)
                .build()
        );

        // Attaches the adapter that showLoadingPlaceholders later fetches with getAdapter(). If
        // this has not run first, that cast or setData call fails.
        CareerStatisticsByTypeAdapter.initRecycler(viewBinding.recyclerView);
    }

    /**
     * 填充三个占位项
     */
    private void showLoadingPlaceholders() {
        CareerStatisticsByTypeAdapter adapter = (CareerStatisticsByTypeAdapter) viewBinding.recyclerView.getAdapter();
        // Three nulls produce three placeholder rows. The list is fixed-size, so the adapter may
        // only read it.
        adapter.setData(Arrays.asList(null, null, null), true);
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (CareerActivityStatisticsByTypeBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public CareerStatisticsPresenter initPresenter() {
        // Each screen instance builds its own presenter.
        return new CareerStatisticsPresenter();
    }
}
