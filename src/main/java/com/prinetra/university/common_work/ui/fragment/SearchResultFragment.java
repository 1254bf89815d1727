/*
 * Searches universities by keyword within one batch and shows paged results. The batch comes from
 * the `"pici"` argument, and the keyword is set through `forceLoad`. Every load goes through
 * `loadPage`, with `true` for a refresh and `false` for the next page. The presenter's answer
 * arrives in `showFilteredUnivs`, which appends or replaces adapter data and closes the refresh
 * layout. Tapping a result posts a `ProbUnivChooseEvent` on the default EventBus.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.SearchUnivAdapter;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.guide.presenter.SearchResultPresenter;
import com.prinetra.university.common_work.view.UnivFilterView;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.listener.SearchResultBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultFragment extends BaseMvpFragment<UnivFilterView, SearchResultPresenter> implements UnivFilterView, ISearchCaller {
    private SearchResultBinding binding;


    private String batch;
    private String keyword;



    public static Bundle newArgs(String batch){
        Bundle args = new Bundle();
        args.putString("pici", batch);
        return args;
    }

    /**
     * Forwards the current keyword and batch to the presenter; `refresh` tells it whether to
     * reload or fetch the next page.
     */
    private void loadPage(boolean refresh) {
        presenter.search(getContext(), keyword, batch, refresh);
    }

    @Override
    public SearchResultPresenter initPresenter() {
        return new SearchResultPresenter();
    }

    /**
     * Always stores the keyword. It searches immediately only when the fragment is added;
     * otherwise the stored keyword is used by the first `initFragmentData` load.
     */
    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        if(isAdded())
        loadPage(true);

    }
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_search;
    }

    @Override
    protected void initFragmentData() {



        loadPage(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        batch = getArguments().getString("pici");
        binding.refreshLayout.setLoad_nodata("暂无相关院校\n请重新输入关键词查看");
        // `setup` attaches a `SearchUnivAdapter`, which `initListener` and `showFilteredUnivs`
        // later cast from the recycler.
        SearchUnivAdapter.setup(binding.recyclerView);


    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                loadPage(true);

            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadPage(false);
            }
        });
        ((SearchUnivAdapter)binding.recyclerView.getAdapter()).setOnItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Other screens learn the choice only through this event, which carries the
                // university's `cid`, name and type id.
                EventBus.getDefault().post(
                        new ProbUnivChooseEvent(
                                univ.getCid(),univ.getName(),univ.getType_id()
                        )
                );
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void showFilteredUnivs(List<Univ> univList, String keyword, boolean pullFresh, boolean isLoadMore) {
        // One `pullFresh` flag enables both pull-to-refresh and load-more.
        binding.refreshLayout.setEnableRefresh(pullFresh);
        binding.refreshLayout.setEnableLoadMore(pullFresh);

        SearchUnivAdapter adapter = (SearchUnivAdapter) binding.recyclerView.getAdapter();
        adapter.setKeyword(keyword);
        adapter.setData(univList, isLoadMore);
        // Passes whether this page came back empty and whether the adapter now holds nothing at
        // all. The second flag makes the no-data text appear only when nothing is shown.
        binding.refreshLayout.finishWithTip(univList.isEmpty(),adapter.getItemCount()==0);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (SearchResultBinding) getContentViewByBinding(contentView);
    }

}
