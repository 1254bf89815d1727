/*
 * Runs a paged university search by keyword and forwards the chosen university into a special
 * selection flow. newInstance packs the context, and initViews unpacks it. initFragmentData,
 * refresh and forceLoad start from the first page, load-more fetches the following one, and the
 * presenter returns pages through showUnivInfoPage. A row tap calls
 * UnivMajorChosenEvent.chooseUnivBySpecial, and any UnivMajorChosenEvent received finishes the
 * host activity. Unlike the related search fragments, no sort value is carried.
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
import com.prinetra.university.component_form.ui.clear.UnivSpecialSearchPresenter;
import com.prinetra.university.component_form.ui.view.UnivInfoPageView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class UnivSpecialSearchFragment extends BaseMvpFragment<UnivInfoPageView, UnivSpecialSearchPresenter> implements UnivInfoPageView, ISearchCaller {

    /**
     * Optional report; when it is null the search uses the user's selected grade.
     */
    private ReportBean report;
    private String batch;
    private int num;
    private ArrayList<Univ> univList;
    private Univ univ;
    private String keyword;
    private FormFragmentSearchUnivBinding binding;

    /**
     * initViews reads back exactly these keys. The current university is stored under "UNIV_OLD",
     * and there is no sort entry.
     */
    public static Bundle newInstance(ReportBean report, String batch, ArrayList<Univ> univList, Univ univ, int num) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("form", report);
        bundle.putString("pici", batch);
        bundle.putSerializable("univ_list", univList);
        bundle.putSerializable("UNIV_OLD", univ);
        bundle.putInt("num", num);
        return bundle;
    }

    @Override
    public UnivSpecialSearchPresenter initPresenter() {
        return new UnivSpecialSearchPresenter();
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        // Every event of this type closes the hosting activity, provided the fragment is still
        // attached to one.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void forceLoad(String keyword) {
        // Storing the keyword first lets a later initial load use it when the fragment is not yet
        // added. Otherwise the list reloads from the first page right away.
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
    public void showUnivInfoPage(CommonInfoListBean<Univ> beans, boolean reset, boolean needRefresh) {
        // Uses the adapter set up in initViews. reset chooses between replacing the rows and
        // appending this page.
        UnivSearchAdapter3 adapter = (UnivSearchAdapter3) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(beans.getInfo(), reset);
        // The first flag tells whether this page was empty, the second whether the adapter is
        // empty overall. For example, an empty first page gives (true, true).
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
                // Passes the tapped university to chooseUnivBySpecial with the report, batch,
                // list, old university and num read in initViews.
                UnivMajorChosenEvent.chooseUnivBySpecial(getContext(), bean, report, batch, univList, univ, num);
            }
        });
    }

    private void loadUnivs(boolean reset) {
        // A ReportBean counts as a GradeRankBean, so a passed report overrides the selected grade
        // for the search.
        GradeRankBean grade = report == null ? UserInstance.getInstance().getSelectGrade() : report;
        presenter.searchUnivList(this,grade, batch, reset, keyword);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Expects the arguments from newInstance, because getArguments is used without a null
        // check.
        report = (ReportBean) getArguments().getSerializable("form");
        batch = getArguments().getString("pici");
        univList = (ArrayList<Univ>) getArguments().getSerializable("univ_list");
        univ = (Univ) getArguments().getSerializable("UNIV_OLD");
        num = getArguments().getInt("num");

        // Message shown when the keyword matches no universities.
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        UnivSearchAdapter3.setupUnivSearch(binding.recyclerView);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentSearchUnivBinding) getContentViewByBinding(contentView);
    }


    @Override
    public void onGetAllUnivListFailure() {
    }
}
