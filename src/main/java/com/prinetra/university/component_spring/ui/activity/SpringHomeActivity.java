/*
 * Shows the spring home screen: a title bar with the user's region and a search entry, a banner,
 * the user's grade and rank, a college list, a news list, and buttons leading to the university,
 * major, score segment, enrollment plan, historical data and news list screens. initData asks
 * SpringHomePresenter to load the home data, and the presenter answers through onHomeSuccess or
 * onHomeError, which fill the views and end the refresh. Data is reloaded on pull-to-refresh, and
 * once on the next onResume after a NewsClickEvent arrives. Most clicks record an EventTracker
 * event before routing to another activity or component.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.university.adapter.NewHpNewsRecyclerAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.bean.eventbus.NewsClickEvent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.listener.SearchBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.view.banner.BannerView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.adapter.SpringCollegeAdapter;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.databinding.SpringHomeBinding;
import com.prinetra.university.component_spring.databinding.SpringProvinceSearchBinding;
import com.prinetra.university.component_spring.presenter.SpringHomePresenter;
import com.prinetra.university.component_spring.view.SpringHomeView;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.EventTracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpringHomeActivity extends BaseMvpActivity<SpringHomeView, SpringHomePresenter> implements SpringHomeView {
    /**
     * Assigned in setContentViewByBinding; every other method here reads it without a null check.
     */
    private SpringHomeBinding binding;
    /**
     * Wraps the binding's banner layout; created in initViews and filled in onHomeSuccess, which
     * also toggles its root's visibility.
     */
    private BannerView bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_home;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SpringHomeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The back click goes through onBackPressed, and no title text is set because the title
        // area is taken over by the province search layout below.
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(view -> onBackPressed()).setShowBottom(false).build());
        // Zeroing the title layout's left margin lets the inflated search layout start at the left
        // edge of the bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.titleLayout.getLayoutParams();
        layoutParams.leftMargin = 0;
        binding.titleBar.titleLayout.setLayoutParams(layoutParams);
        // The layout must be set on the ViewStub before it is made visible, because showing a
        // ViewStub inflates it with whatever layout it holds at that moment.
        binding.titleBar.titleStub.getViewStub().setLayoutResource(R.layout.spring_layout_province_search);
        binding.titleBar.titleStub.getViewStub().setVisibility(View.VISIBLE);
        // getRoot only returns the inflated view once the stub has been shown, so this bind has to
        // come after setVisibility.
        SpringProvinceSearchBinding provinceSearchBinding = DataBindingUtil.bind(binding.titleBar.titleStub.getRoot());
        provinceSearchBinding.tvProvince.setText(AppUtils.getRegionNameByKq());
        SearchBinding searchBinding = provinceSearchBinding.search;
        searchBinding.setHint("请输入院校/专业/资讯名称进行搜索");
        // The field cannot take focus, so tapping it does not start typing here; the click
        // listener opens the search screen instead.
        searchBinding.etSearch.setFocusable(false);
        searchBinding.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimensionPixelSize2(R.dimen.font_26));
        searchBinding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyssl0", "春季高考首页-搜索栏");
                // Builds one entry per searchable type, in the order colleges, majors, messages,
                // and each entry names the spring component and the actions that provide its
                // fragments.
                ArrayList<SearchTypeAndContentMap> typeAndContentMaps = new ArrayList<>();
                SearchTypeAndContentMap pair1 = new SearchTypeAndContentMap()
                        .setSearchType(SearchType.Colleges);
                pair1.setHotComponent("COMPONENT_SPRING")
                        .setHotAction("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT")
                        .setHotBundle(BundleManage.combine(
                                ComponentParameter.SearchSchoolParameter.showMoreBundle(false)
                        ));
                pair1.setResultComponent("COMPONENT_SPRING")
                        .setResultAction("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                        .setResultBundle(ComponentParameter.SearchResultParameter.typeBundle(SearchType.Colleges));
                typeAndContentMaps.add(pair1);
                SearchTypeAndContentMap pair3 = new SearchTypeAndContentMap()
                        .setSearchType(SearchType.Major);
                // The major entry adds majorBundle(true) to the same showMoreBundle(false) that
                // the college entry uses.
                pair3.setHotComponent("COMPONENT_SPRING")
                        .setHotAction("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT")
                        .setHotBundle(BundleManage.combine(
                                ComponentParameter.SearchSchoolParameter.majorBundle(true),
                                ComponentParameter.SearchSchoolParameter.showMoreBundle(false)
                        ));
                pair3.setResultComponent("COMPONENT_SPRING")
                        .setResultAction("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                        .setResultBundle(ComponentParameter.SearchResultParameter.typeBundle(SearchType.Major));
                typeAndContentMaps.add(pair3);
                // The message entry gets only a result fragment and no hot fragment.
                SearchTypeAndContentMap pair6 = new SearchTypeAndContentMap()
                        .setSearchType(SearchType.Message);
                pair6.setResultComponent("COMPONENT_SPRING")
                        .setResultAction("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                        .setResultBundle(ComponentParameter.SearchResultParameter.typeBundle(SearchType.Message));
                typeAndContentMaps.add(pair6);

                // Search history comes from the work component, not from the spring component.
                ComponentRouter.call(new ComponentParameter.SearchResultParameter()
                        .setTypeAndContentMaps(typeAndContentMaps)
                        .setHistoryFragment("COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY", null));
                // Reports the click to the Sensors auto-tracking after the routing call has been
                // made.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bannerView = new BannerView(binding.banner);
        // This listener only records an analytics event and does no routing itself.
        bannerView.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
            @Override
            public void onBannerClick(Context context, AdBean bean) {
                EventTracker.trackEvent(context, "1DC21_cjgksybann", "春季高考首页-banner");
            }
        });
        binding.tvNickName.setText(UserInstance.getInstance().getNickName());
        // onHomeSuccess casts rvCollege's adapter back to SpringCollegeAdapter, so this call has
        // to leave one attached.
        SpringCollegeAdapter.initRecyclerView(binding.rvCollege);
        // Starts with an empty list; onHomeSuccess replaces it with the news from each response.
        NewHpNewsRecyclerAdapter infoAdapter = new NewHpNewsRecyclerAdapter(new ArrayList<>());
        binding.rvNews.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20), null));
        binding.rvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNews.setAdapter(infoAdapter);
    }

    /**
     * Set by a NewsClickEvent and cleared in onResume, so there is at most one reload per return
     * to this screen, however many events arrived.
     */
    private boolean needRefresh = false;

    /**
     * Does not reload directly; it only marks the flag, and the reload waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(NewsClickEvent event) {
        needRefresh = true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before initData, so an event that arrives during the new request schedules
            // another reload.
            needRefresh = false;
            initData();
        }
    }

    @Override
    public SpringHomePresenter initPresenter() {
        return new SpringHomePresenter();
    }

    @Override
    protected void initData() {
        // Also called from pull-to-refresh and onResume; each call starts a new request whose
        // result arrives in onHomeSuccess or onHomeError.
        presenter.loadHome(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        binding.tvUnivLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyyxk0", "春季高考首页-院校库");
                gotoActivity(SpringUnivListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvMajorLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyzyk0", "春季高考首页-专业库");
                gotoActivity(SpringMajorListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvScoreSegment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyfdb0", "春季高考首页-分段表");
                // Opens the score segment component in spring mode with the given label.
                ComponentRouter.call(new ComponentParameter.ScoreSegmentParameter("春季高考")
                        .setSpring(true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvHotMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyzkgd", "春季高考首页-大家都在看更多");
                // Opens the same university list as the library button; only the tracking event
                // differs.
                gotoActivity(SpringUnivListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvEnrollPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyzsjh", "春季高考首页-招生计划");
                // The enrollment plan component is opened with setSpring(true), in the same way as
                // the score segment entry.
                ComponentRouter.call(new ComponentParameter.EnrollPlanParameter(false, false, "院校详情")
                        .setSpring(true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvOldData.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksylnsj", "春季高考首页-历年数据");
                gotoActivity(SpringOldDataActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvNewsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_cjgksyzxgd", "春季高考首页-最新资讯更多");
                gotoActivity(SpringInfoListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onHomeError() {
        // Shows the refresh layout's error state and leaves the current banner, grade and lists as
        // they were.
        binding.refreshLayout.showErrorState(false);
    }

    @Override
    public void onHomeSuccess(SpringHomeBean bean) {
        // Hidden when the list is null or empty, otherwise shown and filled; the presenter has
        // already copied each h5_link into addr.
        if (bean.getBanner() == null || bean.getBanner().isEmpty()) {
            bannerView.getBinding().getRoot().setVisibility(View.GONE);
        } else {
            bannerView.getBinding().getRoot().setVisibility(View.VISIBLE);
            bannerView.setData(bean.getBanner());
        }
        // Grade and rank are displayed as received, including a "--" placeholder; the check below
        // treats "--" like an empty value.
        java.lang.String mGrade = bean.getGrade_info().getGrade();
        java.lang.String mRank = bean.getGrade_info().getPm();
        binding.tvGrade.setText(mGrade);
        binding.tvRank.setText(mRank);
        // 如果成绩或者名次 都为空，则隐藏本地成绩信息栏目
        if ((!TextUtils.isEmpty(mGrade) && !TextUtils.equals(mGrade, "--")) || (!TextUtils.isEmpty(mRank) && !TextUtils.equals(mRank, "--"))) {
            binding.layoutGrade.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGrade.setVisibility(View.GONE);
        }
        // Both adapters were attached in initViews, so these casts hold.
        SpringCollegeAdapter adapter = (SpringCollegeAdapter) binding.rvCollege.getAdapter();
        adapter.setCollegeList(bean.getCollege_list());
        NewHpNewsRecyclerAdapter infoAdapter = (NewHpNewsRecyclerAdapter) binding.rvNews.getAdapter();
        List<HomePageBean.HomeNewsBean> infoList = bean.getNews_list();
        infoAdapter.setList(infoList);
        // CollectionUtils.isEmpty treats null as empty, so a missing news list hides the whole
        // news block.
        binding.layoutNews.setVisibility(CollectionUtils.isEmpty(infoList) ? View.GONE : View.VISIBLE);
        // Ends the pull-to-refresh after a successful load.
        binding.refreshLayout.finishWithTip(true, false);
    }
}
