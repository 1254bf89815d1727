/*
 * Keeps the current keyword and search type. forceLoad from the host stores the keyword and, once
 * the views exist, loads the first page; a keyword given earlier is loaded by initFragmentData.
 * Pull-to-refresh and load-more both go through load to the presenter, which answers through one
 * of three show methods. Each show method drops an answer whose keyword is not the current one,
 * feeds the adapter set in initViews, then updates the refresh layout's tip. Since each show
 * method casts the adapter, the adapter chosen must match the search type. Subclasses change only
 * searchType.
 */
package com.prinetra.university.component_spring.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.adapter.MajorSearchAdapter2;
import com.prinetra.university.common_work.adapter.NewsListAdapter;
import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.presenter.SpringSearchResultPresenter;
import com.prinetra.university.component_spring.view.SpringSearchResultView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The results of one tab of the spring search (typeBundle: colleges, majors or news) for the
 * keyword its host gives (forceLoad), page by page.
 */
public class SpringSearchResultFragment extends BaseMvpFragment<SpringSearchResultView, SpringSearchResultPresenter> implements SpringSearchResultView, ISearchCaller {
    private HTSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SearchType searchType;
    private String keyword;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.spring_fragment_search_result;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected SpringSearchResultPresenter initPresenter() {
        return new SpringSearchResultPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read once here, before the tip and adapter below depend on it.
        searchType = searchType();
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        recyclerView = getView().findViewById(R.id.recycler_view);
        // The empty tip names the type by its title, then asks for a new keyword on a second line.
        refreshLayout.setLoad_nodata("暂无相关" + searchType.getTitle() + "\n请重新输入关键词查看");
        // Major and Message get their own adapters and every other type gets the college adapter,
        // the same split the presenter uses to pick its request.
        if (searchType == SearchType.Major) {
            MajorSearchAdapter2.setup(recyclerView);
        } else if (searchType == SearchType.Message) {
            NewsListAdapter.bindNewsList(recyclerView);
        } else {
            UnivListAdapter2.bindUnivList(recyclerView, false);
        }
    }

    /**
     * The tab this fragment searches: its typeBundle.
     */
    protected SearchType searchType() {
        return (SearchType) getArguments().getSerializable("SEARCH_TYPE");
    }

    @Override
    protected void initListener() {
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

    /**
     * A keyword given before the view was made is searched now.
     */
    @Override
    protected void initFragmentData() {
        // Empty or null means the host has not given a keyword yet, so nothing is loaded.
        if (!TextUtils.isEmpty(keyword)) {
            load(true);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void forceLoad(String keyword) {
        // Stored first, so an answer for the previous keyword no longer passes isCurrent.
        this.keyword = keyword;
        // A set refreshLayout shows initViews has run; before that the keyword is only stored.
        if (refreshLayout != null) {
            load(true);
        }
    }

    private void load(boolean refresh) {
        // Always sends the stored keyword, so a pull or load-more repeats the current search.
        presenter.search(getContext(), searchType, keyword, refresh);
    }

    /**
     * An answer for an older keyword is dropped.
     */
    private boolean isCurrent(String keyword) {
        // Also false once the view is gone, so no adapter is touched after that; if "a" is
        // followed by "ab", a late answer for "a" is ignored.
        return getView() != null && TextUtils.equals(keyword, this.keyword);
    }

    private void finish(List<?> page) {
        // First flag: this page came back empty; second: the adapter holds nothing at all.
        refreshLayout.finishWithTip(page.isEmpty(), recyclerView.getAdapter().getItemCount() == 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showSearchUnivs(@NotNull String keyword, @NotNull List<? extends Univ> univs, boolean isLoadMore) {
        if (isCurrent(keyword)) {
            ((UnivListAdapter2) recyclerView.getAdapter()).updateUnivs(keyword, (List<Univ>) univs, !isLoadMore);
            finish(univs);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showSearchNews(@NotNull String keyword, @NotNull List<? extends News> news, boolean isLoadMore) {
        if (isCurrent(keyword)) {
            ((NewsListAdapter) recyclerView.getAdapter()).updateNews(keyword, (List<News>) news, !isLoadMore);
            finish(news);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showSearchMajors(@NotNull String keyword, @NotNull List<? extends MajorName> majorNames, boolean isLoadMore) {
        if (isCurrent(keyword)) {
            ((MajorSearchAdapter2) recyclerView.getAdapter()).setData(keyword, (List<MajorName>) majorNames, !isLoadMore);
            finish(majorNames);
        }
    }
}
