/*
 * Builds its rows by hand rather than through an adapter. initViews sets up the title bar and
 * finds the container, and initData asks the presenter to load. The presenter answers through
 * onData, which clears the container and then inflates a year heading followed by one row per line
 * of that year. The activity is its own view for the presenter.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;
import com.prinetra.university.component_spring.mvp.view.SpringOldDataView;
import com.prinetra.university.component_spring.presenter.SpringOldDataPresenter;

/**
 * The spring exam's data of past years: for each year, a row per batch with its control line, plan
 * and number of candidates.
 */
public class SpringOldDataActivity extends BaseMvpActivity<SpringOldDataView, SpringOldDataPresenter> implements SpringOldDataView {
    private LinearLayout layoutYears;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_old_data;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The title bar is bound from the app bar view on its own; its click leaves the page.
        TitleBarBindBinding titleBar = DataBindingUtil.bind(findViewById(R.id.app_bar_layout));
        titleBar.setBean(new TitleCommonBean.Builder().setTitle("历年数据").setCommonClick(view -> onBackPressed()).setShowBottom(true).build());
        layoutYears = findViewById(R.id.layout_years);
    }

    @Override
    public SpringOldDataPresenter initPresenter() {
        return new SpringOldDataPresenter();
    }

    @Override
    protected void initData() {
        // The activity passes itself as the view-side context of the load.
        presenter.loadOldData(this);
    }

    @Override
    public void onData(SpringOldDataBean bean) {
        // Clearing first makes a second answer replace the rows rather than add to them, and a
        // null bean or list leaves the screen empty.
        layoutYears.removeAllViews();
        if (bean == null || bean.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (SpringOldDataBean.Year year : bean.getList()) {
            // Inflated without attaching, so the container's layout params apply while addView
            // decides the order; the heading layout's root must be a TextView.
            TextView yearView = (TextView) inflater.inflate(R.layout.spring_item_old_year, layoutYears, false);
            // The year number followed by 年.
            yearView.setText(year.getYear() + "年");
            layoutYears.addView(yearView);
            // A year without lines keeps its heading but gets no rows.
            if (year.getLines() == null) {
                continue;
            }
            for (SpringOldDataBean.Line line : year.getLines()) {
                View row = inflater.inflate(R.layout.spring_item_old_data, layoutYears, false);
                ((TextView) row.findViewById(R.id.tv_batch)).setText(line.getBatch());
                ((TextView) row.findViewById(R.id.tv_score)).setText(line.getScore());
                ((TextView) row.findViewById(R.id.tv_plan)).setText(line.getPlan());
                ((TextView) row.findViewById(R.id.tv_count)).setText(line.getCount());
                // Rows go into the same container right after their year's heading, so headings
                // and rows form one flat list.
                layoutYears.addView(row);
            }
        }
    }
}
