/*
 * Screen that shows career videos in four swipeable tabs, one list fragment per video type, under
 * a title bar with back and search actions. setContentViewByBinding stores the binding, which
 * initViews then configures. The pager adapter and the tab strip read one shared list of types, so
 * tab order, page order and tab titles stay aligned by index. The presenter is created, but
 * initData does nothing.
 */
package com.prinetra.university.component_career.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.fragment.CareerVideoListFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerVideoBinding;
import com.prinetra.university.component_career.mvp.presenter.CareerArticlePresenter;
import com.prinetra.university.component_career.mvp.view.CareerArticleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerVideoActivity extends BaseMvpActivity<CareerArticleView, CareerArticlePresenter> implements CareerArticleView {
    private CareerVideoBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_video;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // initViews dereferences binding, so this assignment has to happen before it runs.
        binding = (CareerVideoBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerArticlePresenter initPresenter() {
        return new CareerArticlePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back arrow calls onBackPressed; the menu icon opens search, scoped to
        // career-planning videos by the two enum arguments.
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        }).setTitle("看视频").setMenuIcon(R.drawable.search_icon_3).setMenuClick(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.CareerPlanning, CareerPlanningType.VIDEO));
            }
        }).setShowBottom(true).build());

        // This order fixes both tab order and page order, so ALL is page 0.
        List<CareerVideoType> types = new ArrayList<>(Arrays.asList(CareerVideoType.ALL, CareerVideoType.MAJOR, CareerVideoType.JOB, CareerVideoType.FORM));
        // A limit equal to the page count keeps every page's fragment retained once created, so
        // switching tabs never tears a list down.
        binding.viewPager.setOffscreenPageLimit(types.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private List<Fragment> fragments = new ArrayList<>();

            {
                // Fragments are created eagerly, once, when the adapter is built, and each gets
                // arguments naming its video type.
                for (CareerVideoType type : types) {
                    Fragment fragment = new CareerVideoListFragment();
                    fragment.setArguments(CareerVideoListFragment.newVideoArguments(type));
                    fragments.add(fragment);
                }
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Titles come from the same types list, so position p always names fragment p.
                return types.get(position).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Marks the tab of the page the pager starts on as selected right away.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
    }
}
