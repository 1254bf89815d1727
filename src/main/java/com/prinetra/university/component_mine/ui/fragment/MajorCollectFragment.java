/*
 * Shows the user's collected majors in a pull-to-refresh, load-more list. The presenter fetches
 * pages and calls back onLoadSuccess or onLoadFailure, and these update the MajorCollectAdapter
 * and the refresh layout's tips. A MajorCollectEvent that marks a major as no longer collected
 * removes it by code from the adapter on the spot, with no request.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.MajorCollectEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.MajorCollectAdapter;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBinding;
import com.prinetra.university.component_mine.mvp.view.MajorCollectView;
import com.prinetra.university.component_mine.ui.present.MajorCollectPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * FileName: MajorCollectFragment
 */
public class MajorCollectFragment extends BaseMvpFragment<MajorCollectView, MajorCollectPresenter> implements MajorCollectView {
    private FragmentCollectListBinding binding;
    
    
    /**
     * true reloads from the first page, false requests the following page. The host activity must
     * be an RxAppCompatActivity for the cast to succeed.
     */
    private void requestData(boolean first) {
        presenter.loadData((RxAppCompatActivity) getActivity(), first);
    }
    
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_collect_list;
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
        // Empty-state icon and message; the message uses the shared template with the major label
        // resource.
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_subject);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_6, getString(R.string.major)));
        // Installs the adapter that the casts in eventbus and onLoadSuccess expect.
        MajorCollectAdapter.setupRecyclerView(binding.recyclerView);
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
    protected MajorCollectPresenter initPresenter() {
        return new MajorCollectPresenter();
    }
    
    @Subscribe
    public void eventbus(MajorCollectEvent event) {
        // Collect events are ignored here, so newly collected majors appear only on the next
        // refresh.
        if (!event.isCollected()) {
            MajorCollectAdapter adapter = (MajorCollectAdapter) binding.recyclerView.getAdapter();
            // The event id is matched against each major's code.
            adapter.removeByCode(event.getId());
            // false means this is not the end of paging. The second flag turns on the empty tip
            // once removal leaves no rows.
            binding.refreshLayout.finishWithTip(false, adapter.getItemCount() == 0);
        }
    }

    @Override
    public void onLoadFailure() {
        // An error covers the screen only when the list is empty; otherwise the existing rows
        // remain.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter()
                             .getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<MajorName> data, boolean isFirst) {
        MajorCollectAdapter adapter = (MajorCollectAdapter) binding.recyclerView.getAdapter();
        // isFirst decides whether this page begins a new list or extends the current one.
        adapter.setItems(data, isFirst);
        // Both flags are passed separately: an empty page (data.isEmpty()) is distinct from an
        // empty list. For example, an empty first page gives true and true, so the empty tip
        // shows.
        binding.refreshLayout.finishWithTip(data.isEmpty(), adapter.getItemCount() == 0);
    }
}
