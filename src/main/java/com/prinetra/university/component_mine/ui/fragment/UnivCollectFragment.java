/*
 * Shows the user's collected universities in a paged list. While that list is empty, a
 * hot-colleges recommendation fragment is added in a child container. After every successful load,
 * onLoadSuccess refreshes the adapter, hides the list when it is empty and calls
 * refreshChildFragment to add or remove the recommendation. UnivCollectEvents that are not XGK
 * either remove the row locally or force a reload from the first page.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.CollegeCollectAdapter;
import com.prinetra.university.component_mine.databinding.FragmentCollectListRecomeBinding;
import com.prinetra.university.component_mine.mvp.view.UnivCollectView;
import com.prinetra.university.component_mine.ui.present.UnivCollectPresenter;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnivCollectFragment extends BaseMvpFragment<UnivCollectView, UnivCollectPresenter> implements UnivCollectView {
    
    private FragmentCollectListRecomeBinding binding;
    
    /**
     * Driven only by the adapter's current item count. With 0 items, the container is replaced
     * with a new HotCollegesFragment; with any items, any fragment found in the container is
     * removed. commitAllowingStateLoss lets this run even after the fragment's state has been
     * saved.
     */
    private void refreshChildFragment() {
        if (binding.recyclerView.getAdapter().getItemCount() == 0) {
            Fragment fragment = new HotCollegesFragment();
            fragment.setArguments(HotCollegesFragment.newArgs(false));
            getChildFragmentManager().beginTransaction()
                    .replace(binding.layoutRecommend.getId(), fragment)
                    .commitAllowingStateLoss();
        } else {
            Fragment fragment = FragmentSwitcher.findFragment(getChildFragmentManager(), binding.layoutRecommend.getId(), null);
            if (fragment != null) {
                getChildFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
        
    }
    
    /**
     * isFirst=true reloads from the start, false loads the next page. The host activity must be an
     * RxAppCompatActivity.
     */
    private void requestData(boolean isFirst) {
        presenter.loadData((RxAppCompatActivity) getActivity(), isFirst);
    }
    
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_collect_list_withrecome;
    }
    
    @Override
    protected void lazyLoad() {
    }
    
    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }
    
    @Override
    protected void initFragmentData() {
        requestData(true);
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((NestedScrollView) binding.refreshLayout.getTipBar())
                .setNestedScrollingEnabled(false);
        binding.refreshLayout.getTipBar()
                .setBackgroundColor(ColorUtils.getColor(com.prinetra.university.common_work.R.color.color_f7f8f9));
        // Keeps the existing left, top and right padding and sets only the bottom padding to 0.
        binding.refreshLayout.getTipBar()
                .setPadding(binding.refreshLayout.getTipBar()
                                    .getPaddingLeft(),
                        binding.refreshLayout.getTipBar()
                                .getPaddingTop(),
                        binding.refreshLayout.getTipBar()
                                .getPaddingRight(),
                        0);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_school);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.univ)));
        // Installs the CollegeCollectAdapter that the later casts rely on.
        CollegeCollectAdapter.setUpRecyclerView(binding.recyclerView);
    }
    
    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout FreshLayout) {
                requestData(true);
            }
            
            @Override
            public void onLoadMore(@NonNull RefreshLayout FreshLayout) {
                requestData(false);
            }
        });
    }
    
    @Override
    protected UnivCollectPresenter initPresenter() {
        return new UnivCollectPresenter();
    }
    
    @Subscribe
    public void eventbus(UnivCollectEvent event) {
        // XGK events are ignored entirely.
        if (!event.isXGK()) {
            if (!event.isCollected()) {
                CollegeCollectAdapter adapter = (CollegeCollectAdapter) binding.recyclerView.getAdapter();
                // Rows are matched by cid. Removing the last row triggers a reload, so
                // onLoadSuccess runs again and the recommendation fragment is added.
                adapter.removeByCid(event.getId());
                if (adapter.getItemCount() == 0) {
                    requestData(true);
                }
            } else {
                // A newly collected university reloads the list from the start, not just one
                // inserted row.
                requestData(true);
            }
        }
    }

    @Override
    public void onLoadFailure() {
        // The full error state is requested only when nothing is listed.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<Univ> data, boolean isFirst) {
        CollegeCollectAdapter adapter = (CollegeCollectAdapter) binding.recyclerView.getAdapter();
        adapter.refreshData(data, isFirst);
        // The list is hidden (GONE) when empty so the recommendation container below can take its
        // place.
        binding.recyclerView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        binding.refreshLayout.finishWithTip(data.isEmpty(), adapter.getItemCount() == 0);

        // Runs after the adapter is updated, because it decides from the adapter's new item count.
        refreshChildFragment();
    }
}
