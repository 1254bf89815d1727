/*
 * Builds an article browsing screen with a title bar and a tabbed pager. The title bar's back
 * action closes the screen, and its menu icon opens search scoped to career-planning articles. The
 * pager holds one CareerArticleListFragment per article category, and the tab titles come from the
 * same category list. setContentViewByBinding stores the binding that initViews dereferences, so
 * it has to run before initViews.
 */
package com.prinetra.university.component_career.article.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.fragment.CareerArticleListFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerArticleBinding;
import com.prinetra.university.component_career.mvp.presenter.CareerArticlePresenter;
import com.prinetra.university.component_career.mvp.view.CareerArticleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerArticleActivity extends BaseMvpActivity<CareerArticleView, CareerArticlePresenter> implements CareerArticleView {

    private CareerArticleBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_article;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding stays null until this runs, and every step in initViews goes through it.
        binding = (CareerArticleBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setTitle("读文章")
                .setMenuIcon(R.drawable.search_icon_3)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComponentRouter.openSearch(new ComponentParameter.SearchSchoolParameter(SearchType.CareerPlanning, CareerPlanningType.ARTICLE));
                    }
                })
                .setShowBottom(true)
                .build());

        // This list's order sets both page order and tab titles, because the fragments are built
        // from it in order and getPageTitle indexes it by the same position. A category added here
        // gets a page and a tab together.
        List<CareerArticleType> articleTypes = new ArrayList<>(Arrays.asList(
                CareerArticleType.ALL,
                CareerArticleType.ACKNOWLEDGE,
                CareerArticleType.MAJOR,
                CareerArticleType.JOB,
                CareerArticleType.FORM
        ));
        // The offscreen limit equals the page count, 5 here, so once a page is created its
        // neighbours on either side stay alive and swiping between categories does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(articleTypes.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Fragments are created once, in the initializer block below, so getItem returns the
            // same instance for a given position on every call.
            private List<Fragment> fragments = new ArrayList<>();

            {
                for (CareerArticleType articleType : articleTypes) {
                    Fragment fragment = new CareerArticleListFragment();
                    // Each list fragment learns its category only through these arguments.
                    fragment.setArguments(CareerArticleListFragment.newArticleArguments(articleType));
                    fragments.add(fragment);
                }
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return articleTypes.get(position).getTitle();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // No page-change event is raised for the page shown at start, so the tab layout is told
        // about the current page directly.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    public CareerArticlePresenter initPresenter() {
        return new CareerArticlePresenter();
    }
}
