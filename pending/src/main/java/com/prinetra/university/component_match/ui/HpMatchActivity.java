/*
 * Shows a two-tab screen with a back button and swaps the content of the frame_layout container
 * when a tab is picked. myInit binds the views and then builds the tabs. Picking tab 0 or tab 1
 * passes HpGradeFragment or HpRankFragment to showFragment, and a reselect repeats that call.
 * Activity results are passed on through the same fragment manager and container id.
 */
package com.prinetra.university.component_match.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.component_match.ui.grade.HpGradeFragment;
import com.prinetra.university.component_match.ui.rank.HpRankFragment;
import com.lyb.besttimer.pluginwidget.c.e;

public class HpMatchActivity extends MyActivity {

    private static final String TAG = "HpMatchActivity";
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;

    @Override
    public int getLayoutResID() {
        return R.layout.match_activity_match;
    }

    @Override
    public void myInit() {
        // Binding has to run before initTabs, because initTabs reads tabLayout and the field stays
        // null until it is bound.
        ButterKnife.bind(this);
        initTabs();
    }

    private void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_simple).setText(R.string.hp_grade));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_simple).setText(R.string.hp_rank_title));
        // The tabs are added before the listener. TabLayout therefore marks the first added tab
        // selected while no listener is registered, and that first selection calls nothing here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private TabLayout.Tab unselectedTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showFragment(HpGradeFragment.class);
                        break;
                    case 1:
                        showFragment(HpRankFragment.class);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectedTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        // The first tab is already selected, so this call arrives as a reselect. onTabReselected
        // forwards it to onTabSelected, which is what makes the first showFragment call with
        // HpGradeFragment.
        tabLayout.getTabAt(0).select();
    }

    @OnClick(R2.id.tvBack)
    public void onClick(View view) {
        if (view.getId() == R.id.tvBack) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. The same manager and frame_layout id that showFragment uses are
        // passed, and the returned object receives the request code, result code and data
        // unchanged.
        e.a(getSupportFragmentManager(),R.id.frame_layout,null).onActivityResult(requestCode,resultCode,data);
    }

    private void showFragment(Class<? extends Fragment> fragmentClass) {
        // The class's toString() is passed as the last argument, for example "class
        // com.prinetra.university.component_match.ui.grade.HpGradeFragment".
        e.d(getSupportFragmentManager(),R.id.frame_layout,fragmentClass,null,fragmentClass.toString());
    }
}
