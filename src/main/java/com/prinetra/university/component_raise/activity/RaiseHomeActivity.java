/*
 * Home screen of the raise section: a banner carousel, a "guess" strip of at most three videos and
 * a recommended video list, under a title bar with a search entry and a menu. initData requests
 * banners. Whenever onResume finds displayList empty, it requests the user's videos.
 * onGetVideoList picks a featured video from them and then requests both the videos recommended
 * for it and the general recommendations. onGetRecommendVideoForYouList merges the featured video
 * with that first request's results into displayList. The btnChange listener repeats the featured
 * request without the featured video, using lastDataId from the previous batch.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.adapter.IndicatorAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.SearchBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.view.DepthPageTransformer;
import com.prinetra.university.common_work.view.search.SearchHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.GuessRecommendAdapter;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.databinding.RaiseHomeBinding;
import com.prinetra.university.component_raise.dialog.RaiseDialogMoreOperate;
import com.prinetra.university.component_raise.presenter.RaiseHomePresenter;
import com.prinetra.university.component_raise.view.RaiseHomeView;
import com.lxj.xpopup.XPopup;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaiseHomeActivity extends BaseMvpActivity<RaiseHomeView, RaiseHomePresenter> implements RaiseHomeView {
    private RaiseHomeBinding binding;
    private SearchHelper searchHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_home;
    }

    @Override
    protected void initData() {
        loadBanners();
    }

    @Override
    protected void setContentViewByBinding(int layoutRes) {
        // The binding must be assigned here, before initViews and initListener dereference it.
        binding = (RaiseHomeBinding) getContentViewByBinding(layoutRes);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .init();
    }

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each button opens another screen of the section; only btnChange stays on this screen.
        binding.btnTopTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RaiseTopTeacherCourseListActivity.goHere(RaiseHomeActivity.this, true);
            }
        });
        binding.btnExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), RaiseExerciseActivity.class));
            }
        });
        binding.btnWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RaiseWrongActivity.goHere(v.getContext());
            }
        });
        binding.btnOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), RaiseOldActivity.class));
            }
        });
        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing includeFeatured before the request keeps the featured video out of the
                // replacement batch. featuredVideo must already be set by onGetVideoList, because
                // loadRecommendForVideo reads its fields.
                includeFeatured = false;
                loadRecommendForVideo(featuredVideo);
            }
        });
    }

    @Override
    public RaiseHomePresenter initPresenter() {
        return new RaiseHomePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The top margin equals the status bar height, so the title bar sits below the immersive
        // status bar rather than under it.
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) binding.includeTitle.getRoot().getLayoutParams();
        titleLayoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.includeTitle.getRoot().setLayoutParams(titleLayoutParams);
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(
                new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenuIcon(R.drawable.common_menu)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu popup offers two entries: history opens the record screen, and
                        // collect routes to the user's collection filtered to videos. Touching
                        // outside closes it.
                        RaiseDialogMoreOperate content = new RaiseDialogMoreOperate(v.getContext());
                        content.setAdapterClickHistory(new ItemClickListener<Void>() {
                            @Override
                            public void onClick(Void data) {
                                RaiseRecordActivity.goHere(RaiseHomeActivity.this);
                            }
                        });

                        content.setAdapterClickCollect(new ItemClickListener<Void>() {
                            @Override
                            public void onClick(Void data) {
                                ComponentRouter.navigate(new ComponentParameter.MineCollectParameter(MineCollectType.Video));
                            }
                        });
                        new XPopup.Builder(v.getContext()).dismissOnTouchOutside(true).asCustom(content).show();
                    }
                })
                .build());
        // The title text is hidden, and the centre ViewStub is inflated with the searcher layout.
        // Making the stub visible inflates it, so getRoot is only bound after that step.
        binding.includeTitle.tvTitle.setVisibility(View.GONE);
        binding.includeTitle.stubCenter.getViewStub().setLayoutResource(R.layout.common_searcher_bind);
        binding.includeTitle.stubCenter.getViewStub().setVisibility(View.VISIBLE);
        SearchBinding binding1 = (SearchBinding) DataBindingUtil.bind(binding.includeTitle.stubCenter.getRoot());
        searchHelper = new SearchHelper(binding1, new SearchHelper.SearchListener() {
        });
        // The search field is not focusable, so a tap does not open a keyboard. It reaches the
        // click handler instead, which routes to the search screen with the GaoKaoTiFen type.
        binding1.etSearch.setFocusable(false);
        binding1.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.GaoKaoTiFen));
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.includeTitle.layoutCenter.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        binding.includeTitle.layoutCenter.setLayoutParams(layoutParams);
        setupBanner();
        // Both lists have nested scrolling disabled and are configured by their adapters' static
        // setup methods. Later callbacks cast getAdapter() to those adapter types.
        binding.rvGuess.setNestedScrollingEnabled(false);
        GuessRecommendAdapter.setupRecycler(binding.rvGuess);

        binding.rvRecommend.setNestedScrollingEnabled(false);
        RecommendVideoAdapter.setupRecommendList(this, binding.rvRecommend);

        // These set the icon and texts that layoutRefresh shows when it has no data.
        binding.layoutRefresh.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.layoutRefresh.setLoad_nodata("暂无此知识点视频");
        binding.layoutRefresh.setLoad_nodata_detail("报考君正在日以继夜收集");
    }

    /**
     * displayList holds what the guess strip shows. onResume tests it for emptiness to decide
     * whether to request the user's videos again.
     */
    private List<RaiseVideo> displayList = new ArrayList<>();
    /**
     * lastDataId keeps the dataId of the last item in the latest non-empty batch. It is sent as
     * exerciseDegree on the next featured-video request.
     */
    private String lastDataId = "";
    /**
     * includeFeatured starts true, so the first batch shows the featured video in front; the
     * btnChange listener sets it to false.
     */
    private boolean includeFeatured = true;
    private RaiseVideo featuredVideo;

    @Override
    public void onGetRecommendVideoForYouList(List<RecommendVideoBean> data) {
        // An empty result neither clears the previous list nor moves lastDataId.
        if (!data.isEmpty()) {
            lastDataId = data.get(data.size() - 1).getDataId();
            displayList.clear();
        }
        // Example: with featured video F and results r1 to r4, the list becomes F, r1, r2, r3, r4.
        // It is then cut to F, r1, r2. After btnChange, the next batch shows only its first three
        // results.
        if (includeFeatured) {
            displayList.add(featuredVideo);
        }
        for (RecommendVideoBean recommendVideoBean : data) {
            displayList.add(presenter.toRaiseVideo(recommendVideoBean));
        }
        // The strip is hidden only when nothing at all is left to show.
        binding.layoutGuess.setVisibility(displayList.isEmpty() ? View.GONE : View.VISIBLE);
        // at most three videos are shown
        if (displayList.size() > 3) {
            // subList returns a view of the longer list. From here on, displayList is that
            // three-element view.
            displayList = displayList.subList(0, 3);
        }
        ((GuessRecommendAdapter) binding.rvGuess.getAdapter()).updateData(displayList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (displayList.isEmpty()) {
            loadUserVideos();
        }
    }

    @Override
    public void onGetRecommendVideoList(List<RecommendVideoBean> data) {
        RecommendVideoAdapter adapter = (RecommendVideoAdapter) binding.rvRecommend.getAdapter();
        adapter.replaceVideos(data);
        // finishWithTip receives whether this response was empty and whether the adapter now holds
        // no items at all.
        binding.layoutRefresh.finishWithTip(data.isEmpty(), adapter.getItemCount() == 0);
    }


    private void loadBanners() {
        presenter.fetchBanners(this);
    }

    @Override
    public void onGetBannerList(List<Banner> data) {
        // Each banner image path is turned into an absolute URL, and the indicator is reset to the
        // new count with position 0 selected.
        List<String> imgs = new ArrayList<>();
        for (Banner banner : data) {
            imgs.add(ConfigUtil.toAbsoluteUrl(banner.getImg()));
        }
        ((IndicatorAdapter) binding.rvIndicator.getAdapter()).updateCount(data.size(), 0);
        LogUtils.d("onGetBannerList , 轮播数据2: " + data);
        binding.banner.setData(imgs, null);
        // The banner's first child is cast to ViewPager. This gives a depth page transition and a
        // page gap of dimen_30.
        ViewPager viewPager = (ViewPager) binding.banner.getChildAt(0);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setPageMargin(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30));
    }

    @Override
    public void onGetVideoList(List<RaiseVideo> videos) {
        // The strip's visibility follows the user's video list here, and
        // onGetRecommendVideoForYouList may change it again.
        binding.layoutGuess.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        // 找出 isEnd 为视频播放次数最多的视频
        if (!videos.isEmpty()) {
            // The featured video defaults to the first one. A later video replaces it only if its
            // isEnd is 1 and its play count is above every earlier such count and above zero.
            // Example: A(isEnd 0, 500), B(isEnd 1, 120), C(isEnd 1, 300) gives C. If no isEnd-1
            // video has plays, A stays. getPlaySum must hold a decimal integer, or parseInt throws
            // NumberFormatException.
            featuredVideo = videos.get(0);
            int maxPlaySum = 0;
            for (RaiseVideo video : videos) {
                int playSum = Integer.parseInt(video.getPlaySum());
                if (video.getIsEnd() == 1 && playSum > maxPlaySum) {
                    maxPlaySum = playSum;
                    featuredVideo = video;
                }
            }
            loadRecommendForVideo(featuredVideo);
        }
        // General recommendations are requested even when the user has no videos.
        loadRecommendVideos();
    }

    private void loadUserVideos() {
        String memidStr = UserUtils.getUid();
        presenter.fetchUserVideos(this, memidStr);
    }

    private void loadRecommendVideos() {
        // General recommendations use the profile grade and sortByPlay 1; every other filter is
        // sent as an empty string.
        String gradeId = UserInstance.getInstance().getProfile().getGrade();
        Map<String, String> params = new HashMap<>();
        params.put("gradeId", gradeId);
        params.put("subjectId", "");
        params.put("knowledgeIds", "");
        params.put("sortByPlay", "1");
        params.put("sortByLike", "");
        params.put("exerciseDegree", "");
        presenter.fetchRecommendVideos(this, params);
    }

    private void loadRecommendForVideo(RaiseVideo video) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", video.getVideoId());
        params.put("gradeId", video.getGradeId());
        params.put("subjectId", video.getSubjectId());
        // The featured request matches on the video's grade, subject and joined knowledge ids. It
        // also carries lastDataId, which is empty before the first non-empty batch.
        params.put("knowledgeIds", presenter.joinKnowledgeIds(video.getKnowledgeId()));
        params.put("exerciseDegree", lastDataId);
        presenter.fetchRecommendForVideo(this, params);
    }

    private void setupBanner() {
        binding.banner.getChildAt(0).setVisibility(View.GONE);
        binding.banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // The corner radius is dimen_12 converted from pixels to dp. Images are stretched
                // with FIT_XY, and a grey rounded shape is the placeholder.
                int radius = SizeUtils.px2dp(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().loadCornerImg(model, itemView,
                        R.drawable.shape_rectangle_solid_eeeeee_corner_2dp, radius);
            }
        });
        IndicatorAdapter.setupIndicator(binding.rvIndicator);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated only while the activity is alive, so a page change that
                // arrives after it finishes does not touch its views.
                if (ActivityUtils.isActivityAlive(binding.banner.getContext())) {
                    ((IndicatorAdapter) binding.rvIndicator.getAdapter()).updateCount(binding.banner.getItemCount(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // A tap hands the clicked image URL and its position to the presenter.
                presenter.onBannerClick(RaiseHomeActivity.this, model, position);
            }
        });
        binding.banner.setAutoPlayAble(true);
    }
}
