/*
 * Runs the subject-selection screen: three tabs drive a ViewPager holding three fragments, and a
 * bottom bar below it follows the current page. Tab clicks set the pager item, and page changes
 * call selectTab. selectTab updates the tab highlight and then refreshBottomBar, which derives the
 * bar's state and label from the pager's current item. A CareerSubjectChangedEvent from EventBus
 * triggers the same refresh. A separate major list is first filled with three empty beans, and
 * onMajorSuccess later replaces them with real data.
 */
package com.prinetra.university.component_career.subject.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerSubjectMajorAdapter;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBinding;
import com.prinetra.university.component_career.event.CareerSubjectChangedEvent;
import com.prinetra.university.component_career.mvp.fragment.CareerMySubjectFragment;
import com.prinetra.university.component_career.mvp.fragment.CareerSubjectMajorFragment;
import com.prinetra.university.component_career.mvp.fragment.CareerSubjectPlanFragment;
import com.prinetra.university.component_career.mvp.presenter.CareerSubjectPresenter;
import com.prinetra.university.component_career.mvp.view.CareerSubjectView;
import com.prinetra.university.component_career.widget.CareerBottomBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 智能选科界面，三个页签对应三个页面
 */
public class CareerSubjectActivity extends BaseMvpActivity<CareerSubjectView, CareerSubjectPresenter> implements CareerSubjectView {
    private CareerActivitySubjectBinding viewBinding;
    /**
     * Wraps the bottom bar layout. It is created in initViews before any selectTab call, because
     * refreshBottomBar dereferences it.
     */
    private CareerBottomBar bottomBar;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject;
    }

    @Override
    protected void initData() {
        loadMajors();
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewBinding.tabFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab indices 0, 1 and 2 match the fragment order in the pager adapter. Setting
                // the item fires onPageSelected, which updates the tab highlight.
                viewBinding.viewPager.setCurrentItem(0);
            }
        });

        viewBinding.tabSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.viewPager.setCurrentItem(1);
            }
        });

        viewBinding.tabThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.viewPager.setCurrentItem(2);
            }
        });
    }

    /**
     * Each CareerSubjectChangedEvent recomputes the bottom bar from the page currently shown. Tabs
     * and pages are left as they are.
     */
    @Subscribe
    public void eventbus(CareerSubjectChangedEvent event) {
        refreshBottomBar();
    }

    @Override
    protected boolean haveBus() {
        // Opts this screen in to bus handling. The @Subscribe method above only receives events
        // while the screen is registered with EventBus.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title depends on the user's subject type: _3Of7 gives the 7-choose-3 title, and
        // every other type gives the 6-choose-3 title.
        String title = UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7 ? "7选3智能选科" : "6选3智能选科";

        viewBinding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setTitle(title)
                .setShowBottom(false)
                .build()
        );

        // Must exist before selectTab(0) further down, since that call reaches refreshBottomBar.
        bottomBar = new CareerBottomBar(viewBinding.layoutBottomBar);


        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // All three fragments are created up front when the adapter is built. getItem hands back
        // the same instances by position, and getCount is always 3.
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private List<Fragment> fragments = new ArrayList<>();

            {
                fragments.add(new CareerMySubjectFragment());
                fragments.add(new CareerSubjectPlanFragment());
                fragments.add(new CareerSubjectMajorFragment());
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Called directly because setCurrentItem(0) on a pager that is already at item 0 does not
        // fire onPageSelected. Without this call the first tab would stay unhighlighted and the
        // bar would not be set.
        selectTab(0);
        viewBinding.viewPager.setCurrentItem(0);


        CareerSubjectMajorAdapter.initRecycler(viewBinding.rvMajor);
        viewBinding.rvMajor.setNestedScrollingEnabled(false);
    }

    /**
     * Exactly one tab is selected for an index from 0 to 2. Any other index clears all three tabs,
     * and the bar is still refreshed.
     */
    private void selectTab(int i) {
        viewBinding.tabFirst.setSelected(i == 0);
        viewBinding.tabSecond.setSelected(i == 1);
        viewBinding.tabThird.setSelected(i == 2);

        refreshBottomBar();
    }

    private void refreshBottomBar() {
        // The selected state is true on pages 0 and 2 and false only on page 1.
        boolean isPlan = viewBinding.viewPager.getCurrentItem() != 1;
        bottomBar.setSelectedState(isPlan);

        // Page 2 shows one label and pages 0 and 1 show the other. For example, on page 1 the bar
        // is unselected and shows the 我的选科 text.
        String buttonText = viewBinding.viewPager.getCurrentItem() == 2 ? "选科方案" : "我的选科";
        bottomBar.setButtonText(buttonText);
    }

    /**
     * 专业列表，先填充三个占位项
     */
    private void loadMajors() {
        // Attaches the presenter to this view before any list work, so that a later onMajorSuccess
        // can reach the activity.
        presenter.attachView(this);
        CareerSubjectMajorAdapter adapter = (CareerSubjectMajorAdapter) viewBinding.rvMajor.getAdapter();
        // Three blank beans act as placeholder rows until onMajorSuccess supplies the real list.
        List<CareerMajorBean> data = Arrays.asList(
                new CareerMajorBean(), new CareerMajorBean(), new CareerMajorBean()
        );
        adapter.setData(data, false);

        // The first argument is data.isEmpty(), which is false for the three placeholders. The
        // second is true only when the adapter holds no items.
        viewBinding.dataLayout.setEmptyState(data.isEmpty(), adapter.getItemCount() == 0);
    }

    /**
     * 拿到专业列表
     */
    @Override
    public void onMajorSuccess(List<CareerMajorBean> data) {
        CareerSubjectMajorAdapter adapter = (CareerSubjectMajorAdapter) viewBinding.rvMajor.getAdapter();
        // Replaces the placeholder rows with the received list.
        adapter.setData(data, true);

        // Passes true as the first argument. The empty flag then depends only on whether the
        // adapter ended up with zero items.
        viewBinding.dataLayout.setEmptyState(true, adapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (CareerActivitySubjectBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public CareerSubjectPresenter initPresenter() {
        return new CareerSubjectPresenter();
    }

}
