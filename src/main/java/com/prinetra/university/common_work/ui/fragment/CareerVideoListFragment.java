/*
 * Shows career videos in a refreshable grid, in one of two modes chosen by CareerVideoType. In
 * DATA mode a list supplied through the arguments is shown directly, with pull-to-refresh and
 * load-more disabled. Other types request pages from VideoListPresenter, which answers through
 * onLoadSuccess or onLoadFailure on this view. initViews reads the arguments from
 * newVideoArguments and fixes the mode. onResume then performs the load: a DATA fragment shows its
 * list on the first resume and afterwards asks a RefreshCaller host to refresh, while other types
 * reload the first page on each resume.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CareerVideoAdapter;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.guide.presenter.VideoListPresenter;
import com.prinetra.university.common_work.view.CareerVideoView;
import com.prinetra.university.common_work.interfaces.RefreshCaller;
import com.prinetra.university.common_work.listener.VideoListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CareerVideoListFragment extends BaseMvpFragment<CareerVideoView, VideoListPresenter>
        implements CareerVideoView {
    private CareerVideoType videoType;
    /**
     * The supplied videos for DATA mode. They are shown without any request and are replaced only
     * through updateVideos.
     */
    private ArrayList<CareerVideoBean> videos;
    /**
     * Null until the first DATA-mode resume, so it doubles as a "list already shown" flag. Without
     * a RefreshCaller activity or parent fragment it remains null, and each resume shows the list
     * again.
     */
    private RefreshCaller refreshCaller;
    private VideoListBinding binding;

    public static Bundle newVideoArguments(CareerVideoType videoType) {
        // An empty list here means a DATA fragment shows no videos.
        return newVideoArguments(videoType, new ArrayList<>());
    }

    /**
     * initViews reads both keys back with unchecked casts, so these arguments must come from this
     * method.
     */
    public static Bundle newVideoArguments(CareerVideoType videoType, ArrayList<CareerVideoBean> careerVideoBeans) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("videoType", videoType);
        arguments.putSerializable("careerVideoBeans", careerVideoBeans);
        return arguments;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void lazyLoad() {
    }

    private void loadInitialData() {
        // DATA mode hands the stored list to onLoadSuccess as a refresh, replacing the grid
        // contents without contacting the presenter. Other types, including null, fetch the first
        // page.
        if (videoType == CareerVideoType.DATA) {
            onLoadSuccess(videos, true);
        } else {
            requestVideos(true);
        }
    }

    private void setVideoType(CareerVideoType videoType, ArrayList<CareerVideoBean> careerVideoBeans) {
        this.videoType = videoType;
        this.videos = careerVideoBeans;

        // Disables the pull gestures for DATA mode so a fixed list can't start requests. A null
        // type leaves them enabled.
        if (this.videoType == CareerVideoType.DATA) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    private void requestVideos(boolean needFresh) {
        // true requests the first page and replaces the grid. false requests the following page
        // and appends to it.
        presenter.loadVideos(this, videoType, needFresh);
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter();
    }

    public void switchType(CareerVideoType type) {
        // Uses an empty list, so switching to DATA through here leaves the grid empty.
        updateVideos(type, new ArrayList<>());
    }

    public void updateVideos(CareerVideoType videoType, ArrayList<CareerVideoBean> careerVideoBeans) {
        setVideoType(videoType, careerVideoBeans);
        loadInitialData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_video_list;
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestVideos(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestVideos(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        // onLoadSuccess casts the adapter to CareerVideoAdapter, so this grid setup must install
        // that adapter.
        CareerVideoAdapter.setUpCareerVideoGrid(binding.recyclerView);
        // getArguments() must be non-null. Nothing loads yet; onResume triggers the first load.
        CareerVideoType careerVideoType = (CareerVideoType) getArguments().getSerializable("videoType");
        ArrayList<CareerVideoBean> careerArticleBeans = (ArrayList<CareerVideoBean>) getArguments().getSerializable("careerVideoBeans");
        setVideoType(careerVideoType, careerArticleBeans);
    }

    @Override
    public void onLoadFailure() {
        // The full error state shows only while the grid is empty. With items already shown, a
        // failure leaves them visible.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<CareerVideoBean> careerVideoBeans, boolean isRefresh) {
        ((CareerVideoAdapter) binding.recyclerView.getAdapter()).setCareerVideos(careerVideoBeans, isRefresh);

        // The flags are whether this batch was empty and whether the whole grid is empty. A
        // refresh returning 0 videos gives (true, true); an empty load-more after 12 gives (true,
        // false).
        binding.refreshLayout.finishWithTip(careerVideoBeans.isEmpty(), binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoType == CareerVideoType.DATA) {
            if (refreshCaller == null) {
                onLoadSuccess(videos, true);
                if (getActivity() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getActivity();
                } else {
                    if (getParentFragment() instanceof RefreshCaller) {
                        refreshCaller = (RefreshCaller) getParentFragment();
                    }
                }
            } else {
                // After the first resume, a DATA fragment asks its host to refresh instead of
                // reusing the stored list.
                refreshCaller.toRefresh();
            }

        } else {
            requestVideos(true);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

}
