/*
 * Pull-to-refresh and load-more both go through load, which asks the presenter for colleges with
 * three empty filter lists. The presenter answers through onDataSuccess or onDataError.
 * onDataSuccess hands the page, with the isRefresh flag, to the adapter that
 * UnivListAdapter2.bindUnivList set on the RecyclerView. It then tells the refresh layout whether
 * this page was empty and whether the whole list is. initData starts with a refresh.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.mvp.view.SpringUnivView;
import com.prinetra.university.component_spring.presenter.SpringUnivPresenter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The spring exam's college library: the colleges page by page, pulled to refresh and loaded on
 * as the list ends; a college opens its detail.
 */
public class SpringUnivListActivity extends BaseMvpActivity<SpringUnivView, SpringUnivPresenter> implements SpringUnivView {
    private HTSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_univ_list;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        TitleBarBindBinding titleBar = DataBindingUtil.bind(findViewById(R.id.app_bar_layout));
        titleBar.setBean(new TitleCommonBean.Builder().setTitle("院校库").setCommonClick(view -> onBackPressed()).setShowBottom(true).build());
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        // The text shown when no college comes back.
        refreshLayout.setLoad_nodata("暂无院校");
        // The adapter is attached here; onDataSuccess reads it back with a cast, so it must stay a
        // UnivListAdapter2.
        UnivListAdapter2.bindUnivList(recyclerView, false);
    }

    @Override
    protected void initListener() {
        // Base listeners are kept; only the refresh and load-more callbacks are added.
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(false);
            }
        });
    }

    @Override
    public SpringUnivPresenter initPresenter() {
        return new SpringUnivPresenter();
    }

    @Override
    protected void initData() {
        // The first load is a refresh, the same as a pull.
        load(true);
    }

    /**
     * No area, batch or subject is chosen: every college of the spring exam.
     */
    private void load(boolean isRefresh) {
        presenter.loadUnivs(this, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), isRefresh);
    }

    @Override
    public void onDataSuccess(List<Univ> univs, boolean isRefresh) {
        UnivListAdapter2 adapter = (UnivListAdapter2) recyclerView.getAdapter();
        // The keyword passed is null, as this list comes from no search.
        adapter.updateUnivs(null, univs, isRefresh);
        // First flag: this page came back empty; second: the adapter holds nothing at all. A
        // refresh with no colleges gives true and true; an empty load-more after 40 colleges gives
        // true and false.
        refreshLayout.finishWithTip(univs.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onDataError() {
        // Only the refresh layout reacts; the adapter keeps what it already shows.
        refreshLayout.showErrorState(true);
    }
}
