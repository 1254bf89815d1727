/*
 * Builds the major-list screen: a title bar with back and search actions, and a two-page pager
 * that holds a hot-majors fragment and an all-majors fragment. A tab strip inflated into a stub
 * inside the tab include switches between the pages. setContentViewByBinding stores the binding
 * that initViews later reads, so it must run before initViews. initViews wires the title bar,
 * inflates and repositions the tab strip, builds the pager adapter over the fragments list and
 * links tab selection to event reports. initData only records that the page was entered.
 */
package com.prinetra.university.component_major.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.MajorListBinding;
import com.prinetra.university.component_major.databinding.MajorTabChooseBinding;
import com.prinetra.university.component_major.ui.fragment.AllMajorFragment;
import com.prinetra.university.component_major.ui.fragment.HotMajorFragment;
import com.prinetra.university.util.EventTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses an empty presenter, so all of the screen's behaviour lives in the view setup below.
 */
public class MajorListActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {
    private static final String TAG = "MajorListActivity";

    private MajorListBinding binding;

    /**
     * Replaced in initViews by a two-element list. The pager adapter reads this field on each
     * call, so the page count and order follow whatever list it holds.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.major_hp_major_list;
    }

    @Override
    protected void initData() {
        // Reads the entry source from the intent extras and reports entering this page under its
        // title.
        AnalyticsEvents.trackFunctionPageEnter(AnalyticsEvents.getSourceEntry(getIntent().getExtras()),"专业大全");
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // Anonymous subclass with no overrides, because the screen has no presenter logic of its
        // own.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A back click reports an event before calling onBackPressed. A click on the search icon
        // reports two tracking events and then routes to the shared search screen in major mode.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventTracker.onEvent(MajorListActivity.this, "1DC21_X7ft8ysDrx","专业大全--返回");
                        onBackPressed();
                    }
                })
                .setMenuIcon(R.drawable.search_icon)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsEvents.trackSearchboxClick("专业大全");
                        EventTracker.onEvent(MajorListActivity.this, "1DC21_UZwYV1Y068","专业大全--搜索");
                        ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.Major));
                    }
                })
                .setShowBottom(true).build());
        // The layout resource must be set before the stub is made visible, because making a
        // ViewStub visible inflates it with whatever resource it holds at that moment.
        binding.tabInclude.tabStub.getViewStub().setLayoutResource(R.layout.major_tab_choose_1);
        binding.tabInclude.tabStub.getViewStub().setVisibility(View.VISIBLE);
        // After inflation, the stub's root is the inflated tab view. It is bound here as the
        // tab-choose binding that supplies tabLayout below.
        MajorTabChooseBinding chooseBinding = (MajorTabChooseBinding) androidx.databinding.DataBindingUtil.bind(binding.tabInclude.tabStub.getRoot());


        // Runs only when the container sits in a RelativeLayout. It drops every horizontal anchor
        // to sibling views and gives the container equal left and right margins from one
        // dimension, so it is inset evenly from both edges.
        if(binding.tabInclude.tabContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tabInclude.tabContainer.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.removeRule(RelativeLayout.START_OF);
            layoutParams.removeRule(RelativeLayout.END_OF);
            layoutParams.leftMargin = layoutParams.rightMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_170);
            binding.tabInclude.tabContainer.setLayoutParams(layoutParams);
        }

        // Casts the inflated tab root's layout params to margin-capable params before forcing its
        // height.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) chooseBinding.getRoot().getLayoutParams();
        // The tab layout fills the container's height.
        marginLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        chooseBinding.getRoot().setLayoutParams(marginLayoutParams);

        HotMajorFragment hotMajorFragment = new HotMajorFragment();
        AllMajorFragment allMajorFragment = new AllMajorFragment();
        fragments = new ArrayList<>(Arrays.asList(hotMajorFragment, allMajorFragment));
        // Titles are matched to fragments by index, so both lists must keep the same order and
        // length.
        final List<String> titles = new ArrayList<>(Arrays.asList("热门专业","全部专业"));
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.viewPager.setCurrentItem(0);
        // Setting the limit to the page count of 2 keeps both fragments alive when the user
        // switches tabs, instead of letting the pager destroy the hidden one.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        chooseBinding.tabLayout.setViewPager(binding.viewPager);
        // Passes the starting page index 0 to the tab strip, so its selection matches the pager
        // before any tap.
        chooseBinding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        chooseBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Positions 0 and 1 follow the fragments order, hot majors first and then all
                // majors. Any other index reports nothing.
                switch (position){
                    case 0:
                        EventTracker.onEvent(MajorListActivity.this, "1DC21_zydbzytj00","专业宝典-专业推荐");
                        break;
                    case 1:
                        EventTracker.onEvent(MajorListActivity.this, "1DC21_zybdqbzy00","专业宝典-全部专业");
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Stores the binding cast to this screen's type. initViews dereferences it without a null
        // check.
        binding = (MajorListBinding) getContentViewByBinding(layoutId);
    }
}
