/*
 * Runs a paged keyword search for universities and passes the tapped one on for selection.
 * initViews unpacks the arguments from newInstance. initFragmentData, pull-to-refresh and
 * forceLoad request the first page again, load-more requests the next one, and the presenter
 * returns each page through showUnivInfoListPage. A row tap forwards the university and the stored
 * context to UnivMajorChosenEvent.chooseUniv. Any UnivMajorChosenEvent on the bus finishes the
 * host activity. The keyword field feeds both the search request and the adapter.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.adapter.UnivSearchAdapter3;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormFragmentSearchUnivBinding;
import com.prinetra.university.component_form.ui.clear.UnivSearchPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListSimpleView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class UnivSearchFragment extends BaseMvpFragment<UnivInfoListSimpleView, UnivSearchPresenter> implements UnivInfoListSimpleView, ISearchCaller {

    /**
     * When this is null, searches use the user's selected grade instead of a report.
     */
    private ReportBean report;
    private String batch;
    private int num;
    private String sort;
    private ArrayList<Univ> univList;
    private Univ univ;
    private String keyword;
    private FormFragmentSearchUnivBinding binding;

    /**
     * Keys must match initViews. Here the list is stored under "univ_list" and the current
     * university under "univ".
     */
    public static Bundle newInstance(ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int num, String sort) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", report);
        bundle.putString("pici", batch);
        bundle.putSerializable("univ_list", univList);
        bundle.putSerializable("univ", univ);
        bundle.putInt("num", num);
        bundle.putString("sort", sort);
        return bundle;
    }

    @Override
    public UnivSearchPresenter initPresenter() {
        return new UnivSearchPresenter();
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // The handler does not inspect the event, so every chosen event closes the host activity
        // whenever the fragment is attached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public void forceLoad(String keyword) {
        // The keyword is kept even if the fragment is not added yet, so the next load uses it. If
        // the fragment is added, a fresh first-page search runs at once.
        this.keyword = keyword;
        if (isAdded()) loadUnivs(true);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_search_univ;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void showUnivInfoListPage(CommonInfoListBean<Univ> beans, boolean reset) {
        // Depends on the adapter installed by setupUnivSearch. When reset is true the page
        // replaces the current rows; when false it is appended.
        UnivSearchAdapter3 adapter = (UnivSearchAdapter3) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(beans.getInfo(), reset);
        // Passes whether this page came back empty and whether the adapter holds no rows at all.
        // For example, an empty second page after 15 rows gives (true, false).
        binding.refreshLayout.finishWithTip(beans.getInfo().isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void initFragmentData() {
        loadUnivs(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadUnivs(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadUnivs(true);
            }
        });
        ((UnivSearchAdapter3) binding.recyclerView.getAdapter()).setOnItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ bean) {
                // Hands the tapped university to chooseUniv together with the report, batch, list,
                // current university, num and sort captured in initViews.
                UnivMajorChosenEvent.chooseUniv(getContext(), bean, report, batch, univList, univ, num, sort);
            }
        });
    }

    private void loadUnivs(boolean reset) {
        // A passed ReportBean stands in as the grade; otherwise the user's selected grade is
        // searched.
        GradeRankBean grade = report == null ? UserInstance.getInstance().getSelectGrade() : report;
        // Two empty strings are sent ahead of the keyword, so this search is filtered only by
        // grade, batch and keyword.
        presenter.searchUnivList(this,grade, batch, reset, "", "", keyword);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requires the bundle from newInstance, since getArguments is used without a null check
        // and each value is cast to the type stored there.
        report = (ReportBean) getArguments().getSerializable("form");
        batch = getArguments().getString("pici");
        univList = (ArrayList<Univ>) getArguments().getSerializable("univ_list");

        univ = (Univ) getArguments().getSerializable("univ");
        num = getArguments().getInt("num");
        sort = getArguments().getString("sort");

        // Sets the message shown when no university matches the keyword.
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        UnivSearchAdapter3.setupUnivSearch(binding.recyclerView);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentSearchUnivBinding) getContentViewByBinding(contentView);
    }
}
