/*
 * Screen listing the universities the user has collected, backed by a pull-to-refresh layout with
 * paging. loadList asks CollectUnivPresenter for a page, and the result returns through
 * onLoadSuccess or onLoadFailure. onLoadSuccess updates the adapter, the list visibility and the
 * refresh tip, then calls refreshFragment. That method shows a HotCollegesFragment below an empty
 * list and removes it once items exist. A UnivCollectEvent on the event bus reloads from the first
 * page, so collection changes made elsewhere show up here.
 */
package com.prinetra.university.common_work.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.UnivListAdapter3;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.guide.presenter.CollectUnivPresenter;
import com.prinetra.university.common_work.view.UnivListView;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.listener.CollectUnivBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.fragment.HotCollegesFragment;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonCollectUnivActivity extends BaseMvpActivity<UnivListView, CollectUnivPresenter> implements UnivListView, UpdateDataCaller {
    private CollectUnivBinding binding;

    /**
     * Decides the fallback content from the adapter's item count after every load. An empty list
     * puts a HotCollegesFragment into layoutFragment, replacing anything there. A non-empty list
     * removes whatever fragment sits in that container.
     */
    private void refreshFragment() {
        if (binding.rvUniv.getAdapter().getItemCount() == 0) {
            Fragment hot = new HotCollegesFragment();
            hot.setArguments(HotCollegesFragment.newArgs(false));
            // commitAllowingStateLoss lets this run even after the activity state is saved, for
            // example when a load completes while the screen is in the background.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.layoutFragment.getId(), hot).commitAllowingStateLoss();
        } else {
            Fragment fragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.layoutFragment.getId(), null);
            if (fragment != null)
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
        }
    }

    /**
     * isRefresh true asks for the first page; false asks for the next page from onLoadMore.
     */
    private void loadList(boolean isRefresh) {
        presenter.getCollectList(this, isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_collect_univ;
    }

    @Override
    protected void initData() {
        loadList(true);
    }

    @Override
    protected void initListener() {
        // The base listener setup runs first; this only adds the refresh and load-more handlers.
        super.initListener();
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .setTitle("我收藏的院校")
                .build());
        ((NestedScrollView) binding.layoutRefresh.getTipBar())
                .setNestedScrollingEnabled(false);
        binding.layoutRefresh.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        // Only the bottom padding is zeroed; left, top and right keep their current values.
        binding.layoutRefresh.getTipBar().setPadding(binding.layoutRefresh.getTipBar().getPaddingLeft(),
                binding.layoutRefresh.getTipBar().getPaddingTop(),
                binding.layoutRefresh.getTipBar().getPaddingRight(),
                0);
        binding.layoutRefresh.setLoad_nodata_icon(R.drawable.tip_collection_school);
        binding.layoutRefresh.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.univ)));
        // Installs the UnivListAdapter3 that onLoadSuccess and onLoadFailure later cast from
        // rvUniv.getAdapter().
        UnivListAdapter3.setupList(binding.rvUniv, "院校收藏");
    }

    /**
     * Returning true opts this screen into the event bus, which is what delivers onEventCall.
     */
    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Runs on the main thread because it ends in view updates; any collection change reloads the
     * whole list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(UnivCollectEvent event) {
        loadList(true);
    }

    @Override
    protected void setContentViewByBinding(int layout) {
        binding = (CollectUnivBinding) getContentViewByBinding(layout);
    }

    @Override
    public CollectUnivPresenter initPresenter() {
        return new CollectUnivPresenter();
    }

    @Override
    public void onLoadFailure() {
        // The flag tells the refresh layout whether the list is empty, so the error state can
        // depend on whether there is content left to show.
        binding.layoutRefresh.showErrorState(binding.rvUniv.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<Univ> list, boolean clear) {
        UnivListAdapter3 adapter = (UnivListAdapter3) binding.rvUniv.getAdapter();
        // clear decides whether the new items replace the current ones or are appended.
        adapter.refreshList(list, clear);
        binding.rvUniv.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        // The first argument says the page just fetched was empty and the second says the whole
        // list is empty. For example, an empty second page with 10 items shown gives (true,
        // false).
        binding.layoutRefresh.finishWithTip(list.isEmpty(), adapter.getItemCount() == 0);
        refreshFragment();
    }

    /**
     * Re-runs the post-load view updates with no new items and clear false, so visibility, the tip
     * and the fallback fragment are recomputed from the adapter's current contents.
     */
    @Override
    public void updateData(boolean showLoading) {
        onLoadSuccess(new ArrayList<Univ>(), false);
    }
}
