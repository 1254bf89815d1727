/*
 * Runs a paged keyword search for universities and lets the user pick one within a major-group
 * flow. initViews unpacks the arguments written by newInstance. initFragmentData, pull-to-refresh
 * and forceLoad restart the search from the first page, load-more appends the next page, and the
 * presenter delivers each page to showUnivInfoList. Tapping a row forwards the university with all
 * context values to UnivMajorChosenEvent.chooseUnivByGroup. Receiving any UnivMajorChosenEvent
 * finishes the host activity. The keyword field is shared between the searches and the adapter.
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
import com.prinetra.university.component_form.ui.clear.UnivGroupSearchPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoListView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class UnivGroupSearchFragment extends BaseMvpFragment<UnivInfoListView,UnivGroupSearchPresenter> implements UnivInfoListView, ISearchCaller {

    /**
     * Null when no report was passed; loadUnivs then falls back to the user's selected grade.
     */
    private ReportBean report;
    private String batch;
    private int num;
    private String sort;
    private ArrayList<Univ> univList;
    private Univ majorGroup;
    private String keyword;
    private FormFragmentSearchUnivBinding binding;

    /**
     * The keys written here must match those read in initViews. This fragment stores the list
     * under "MAJOR_GROUP_LIST" and the group under "major_group".
     */
    public static Bundle newInstance(ReportBean report, String batch, ArrayList<Univ> univList, Univ majorGroup, int num, String sort) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", report);
        bundle.putString("pici", batch);
        bundle.putSerializable("MAJOR_GROUP_LIST", univList);
        bundle.putSerializable("major_group", majorGroup);
        bundle.putInt("num", num);
        bundle.putString("sort", sort);
        return bundle;
    }

    @Override
    public UnivGroupSearchPresenter initPresenter() {
        return new UnivGroupSearchPresenter();
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // The subscriber does not filter events, so any chosen event closes the hosting activity.
        // The null check covers a fragment that is no longer attached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onGetAllUnivListFailure() {

    }

    @Override
    public void forceLoad(String keyword) {
        // The keyword is stored even before the fragment is added, so a later load picks it up.
        // Once the fragment is added, the search restarts immediately from the first page.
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
    public void showUnivInfoList(CommonInfoListBean<Univ> beans, boolean reset, boolean needRefresh) {
        // The adapter is the one set up by setupUnivSearch in initViews. reset decides whether
        // this page replaces the rows or is appended to them.
        UnivSearchAdapter3 adapter = (UnivSearchAdapter3) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(beans.getInfo(), reset);
        // The first flag tells whether this page was empty, the second whether the whole list is
        // empty. For example, an empty load-more page after 20 rows gives (true, false), and an
        // empty first page gives (true, true).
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
                // In this group flow the second argument is always null; the other values are the
                // arguments captured in initViews.
                UnivMajorChosenEvent.chooseUnivByGroup(getContext(), bean, null, report, batch, univList, majorGroup, num, sort);
            }
        });
    }

    private void loadUnivs(boolean reset) {
        // A ReportBean is accepted as a GradeRankBean, so a passed report takes precedence over
        // the user's selected grade.
        GradeRankBean grade = report == null ? UserInstance.getInstance().getSelectGrade() : report;
        presenter.searchUnivList(this,grade, batch, reset, keyword);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requires arguments built by newInstance. getArguments is used without a null check, and
        // the casts assume the types written there.
        report = (ReportBean) getArguments().getSerializable("form");
        batch = getArguments().getString("pici");
        univList = (ArrayList<Univ>) getArguments().getSerializable("MAJOR_GROUP_LIST");

        majorGroup = (Univ) getArguments().getSerializable("major_group");
        num = getArguments().getInt("num");
        sort = getArguments().getString("sort");

        // Sets the text shown when a search returns no universities.
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        UnivSearchAdapter3.setupUnivSearch(binding.recyclerView);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentSearchUnivBinding) getContentViewByBinding(contentView);
    }
}
