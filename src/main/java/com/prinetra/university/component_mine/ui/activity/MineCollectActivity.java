/*
 * Hosts four collection lists in a ViewPager under a sliding tab strip. Each page is a fragment
 * built once in initViews and kept in a local array that the adapter indexes. The intent extra
 * "type" can pick the starting page. The activity loads no data of its own, so initData is empty
 * and the presenter is an anonymous BasePresent with nothing added.
 */
package com.prinetra.university.component_mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.ui.fragment.JobCollectFragment;
import com.prinetra.university.component_mine.ui.fragment.MajorCollectFragment;
import com.prinetra.university.component_mine.ui.fragment.PracticeCollectFragment;
import com.prinetra.university.component_mine.ui.fragment.UnivCollectFragment;

/**
 * My collections: one tab each for universities, majors, jobs and practice questions; the extra
 * "type" (MineCollectType) names the tab shown first.
 */
public class MineCollectActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    /**
     * Titles are read by position, so their order must match the order of the fragments array in
     * initViews.
     */
    private static final String[] TITLES = {"院校", "专业", "职业", "练习"};

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final Fragment[] fragments = {new UnivCollectFragment(), new MajorCollectFragment(), new JobCollectFragment(), new PracticeCollectFragment()};
        ViewPager vp = findViewById(R.id.vp);
        // A limit equal to the page count keeps all four pages alive once created, so switching
        // tabs does not rebuild their lists.
        vp.setOffscreenPageLimit(fragments.length);
        // The adapter is set before the tab strip is bound to the pager, since the strip reads
        // page count and titles from it.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(vp);
        // A missing extra gives null and the pager stays on page 0. Otherwise type.tab is the page
        // index: a tab of 3 opens the fourth page, the practice list, and ViewPager clamps any
        // value outside 0..3.
        MineCollectType type = (MineCollectType) getIntent().getSerializableExtra("type");
        if (type != null) {
            vp.setCurrentItem(type.tab);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }
}
