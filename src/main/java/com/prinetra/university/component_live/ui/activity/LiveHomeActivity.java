/*
 * Home screen of the live classroom, with two bottom tabs: the course home and the personal
 * center. initViews builds the title bar and tab data, then selects tab 0. Later tab taps also go
 * through setCurrentTab, which swaps the fragment in fl_content and sets or clears the title's
 * menu icon. The share button asks the presenter for share data, which arrives asynchronously
 * through onGetShareSuccess and is handed to LiveShareHelper. initData records a page-enter
 * analytics event.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.TabEntity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.databinding.LiveHomeBinding;
import com.prinetra.university.component_live.mvp.presenter.LiveHomePresenter;
import com.prinetra.university.component_live.mvp.view.LiveHomeView;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.ui.fragment.LiveCourseHomeFragment;
import com.prinetra.university.component_live.ui.fragment.PersonalCenterFragment;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

import java.util.ArrayList;

/**
 * 在线课堂首页页面
 */
public class LiveHomeActivity extends BaseMvpActivity<LiveHomeView, LiveHomePresenter> implements LiveHomeView {

    private static final String TAG = LiveHomeActivity.class.getSimpleName();

    /**
     * tabTitles, tabIcons and tabIconsSelected are parallel arrays indexed by tab position. The
     * loop in initViews runs over tabTitles.length, so either icon array being shorter throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = {"志愿讲堂", "个人中心"};
    private int[] tabIcons = {R.drawable.live_home_tab_icon_class_defalut, R.drawable.live_home_tab_icon_personal_defalut};
    private int[] tabIconsSelected = {R.drawable.live_home_tab_icon_class_select, R.drawable.live_tab_icon_personal_select};
    /**
     * Entries are appended in initViews and never cleared here.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Kept as a field because setCurrentTab changes its menu icon after the bar is built, so it
     * must exist before any tab switch.
     */
    private TitleCommonBean titleBean;
    private LiveHomeBinding binding;
    /**
     * Holds the last position passed to setCurrentTab, including positions with no matching case.
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_home;
    }

    @Override
    public void initData() {
        // The source entry is derived from the launching intent's extras.
        AnalyticsEvents.trackFunctionPageEnter(AnalyticsEvents.getSourceEntry(getIntent().getExtras()), "在线课堂");
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (LiveHomeBinding) super.getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {
        // Selecting a tab routes to setCurrentTab; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //导航
        titleBean = new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        //埋点
                        EventTracker.track(LiveHomeActivity.this, "1DC21_kf73W5kshR", "在线课堂-返回");
                        finishPost();
                    }
                })
                .setTitle("志愿讲堂")
                .setMenuIcon(R.drawable.nav_icon_share)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        //埋点
                        EventTracker.track(LiveHomeActivity.this, "1DC21_Vbi7ULSuc5", "在线课堂--分享");
                        // The fixed arguments go to the presenter unchanged; the response comes
                        // back through onGetShareSuccess, not as a return value.
                        presenter.share(LiveHomeActivity.this, "1", "", "", "", "");
                    }
                })
                .setShowBottom(true)
                .build();
        binding.setTitleBean(titleBean);

        //tab
        for (int i = 0; i < tabTitles.length; i++) {
            // TabEntity receives the selected icon before the unselected one, matching the two
            // arrays at the same index.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIcons[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        // Shows the first fragment and sets the share icon, since nothing has been shown yet.
        setCurrentTab(0);
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        //page：0,1
        switch (tab) {
            case 0:
                // The intent's extras are passed as the fragment's arguments, so the course home
                // sees the same launch parameters as this activity.
                FragmentSwitcher.show(getSupportFragmentManager(), R.id.fl_content, LiveCourseHomeFragment.class,
                        getIntent().getExtras(), LiveCourseHomeFragment.class.toString());
                titleBean.getMenuIcon().set(R.drawable.nav_icon_share);
                break;
            case 1:
                // Resource id 0 replaces the share icon while the personal center is shown; case 0
                // restores it.
                titleBean.getMenuIcon().set(0);
                FragmentSwitcher.show(getSupportFragmentManager(), R.id.fl_content, PersonalCenterFragment.class,
                        PersonalCenterFragment.newInstance(false), PersonalCenterFragment.class.toString());
                break;
            // Any other position only updates currentTab; for example, setCurrentTab(2) leaves the
            // current fragment and icon as they are.
            default:
                break;
        }
    }

    @Override
    public LiveHomePresenter initPresenter() {
        return new LiveHomePresenter();
    }

    @Override
    public void onGetShareSuccess(LiveShareBean bean) {
        LiveShareHelper.share(this, bean);
    }
}
