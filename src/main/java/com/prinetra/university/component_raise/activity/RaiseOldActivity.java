/*
 * Paged list of past exam papers with year and subject filters. Pull to refresh and each filter
 * change reload from the start, while load-more asks the presenter for the next page.
 * onFillProperty builds both filter bars from presenter.examProperty and sets the presenter's
 * selectedYear or selectedSubjectId when one is chosen. onOldListSuccess and onOldListFailure
 * update the adapter and layoutRefresh.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.OldExamAdapter;
import com.prinetra.university.component_raise.databinding.RaiseOldBinding;
import com.prinetra.university.component_raise.presenter.RaiseOldPresenter;
import com.prinetra.university.component_raise.view.RaiseOldView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RaiseOldActivity extends BaseMvpActivity<RaiseOldView, RaiseOldPresenter> implements RaiseOldView{
    private RaiseOldBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_old;
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so the adapter starts from the first page.
        loadOldExams(true);
    }

    @Override
    protected void setContentViewByBinding(int layoutRes) {
        binding = (RaiseOldBinding) getContentViewByBinding(layoutRes);
    }

    @Override
    public RaiseOldPresenter initPresenter() {
        return new RaiseOldPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOldExams(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOldExams(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle("历年真题").setShowBottom(true).build());
        OldExamAdapter.setupRecycler(binding.rvOld);
    }

    @Override
    public void onFillProperty() {
        // The year filter passes null as its all-entry title, while the subject filter uses
        // "全部科目". Each label is the year followed by 年, e.g. 2020 becomes "2020年".
        binding.filterYear.setAllTitle(null);
        List<String> years = new ArrayList<>();
        for (ExamPropertyBean.Year year : presenter.examProperty.getYears()) {
            years.add(String.format("%s年", year.getYear()));
        }
        binding.filterYear.setDataList(years);
        // The initial selection comes from the presenter, so rebuilding the bars keeps the current
        // choice highlighted.
        binding.filterYear.setCurrPos(presenter.getYearPosition());
        binding.filterYear.setAdapterClick(new ItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // The position indexes examProperty's year list directly, so the labels must stay
                // in the same order as that list.
                presenter.selectedYear = presenter.examProperty.getYears().get(position).getYear();
                loadOldExams(true);
            }
        });
        binding.filterSubject.setAllTitle("全部科目");
        List<String> subjects = new ArrayList<>();
        for (ExamPropertyBean.Major major : presenter.examProperty.getXueke()) {
            subjects.add(major.getName());
        }
        binding.filterSubject.setDataList(subjects);
        binding.filterSubject.setCurrPos(presenter.getSubjectPosition());
        binding.filterSubject.setAdapterClick(new ItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // a negative position selects all subjects
                if (position < 0) {
                    presenter.selectedSubjectId = "0";
                } else {
                    // Positions from zero upward map to getXueke() in label order, and the chosen
                    // id replaces the previous one before a fresh first-page load.
                    presenter.selectedSubjectId = presenter.examProperty.getXueke().get(position).getId();
                }
                loadOldExams(true);
            }
        });
    }

    private void loadOldExams(boolean isRefresh) {
        presenter.fetchOldList(this, isRefresh);
    }

    @Override
    public void onOldListFailure() {
        // The error state is full-screen only when no items are loaded; otherwise existing rows
        // stay.
        binding.layoutRefresh.showErrorState(binding.rvOld.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onOldListSuccess(List<ExamOldBean> data, boolean isRefresh) {
        OldExamAdapter adapter = (OldExamAdapter) binding.rvOld.getAdapter();
        // isRefresh tells the adapter whether this page starts a new list or follows the rows
        // already shown.
        adapter.updateData(data, isRefresh);
        // An empty page is reported as the first finishWithTip argument, and an empty adapter as
        // the second.
        binding.layoutRefresh.finishWithTip(data.isEmpty(), adapter.getItemCount() == 0);
    }
}
