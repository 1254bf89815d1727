/*
 * Shows the university list fragment on a page of its own. The layout gives a title, a back
 * control that closes the page, and a container, layout_list. The fragment is shown in that
 * container with the intent's extras as its arguments.
 */
package com.prinetra.university.component_univ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.fragment.UnivListFragment;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

/**
 * The 找大学 list as a page of its own (COMPONENT_UNIV_ACTION_LIST), with a back button.
 */
public class UnivListActivity extends MySimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.univ_list_title);
        // Back only finishes this page; nothing is saved or returned to the caller.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller's extras are handed to the fragment unchanged, so whatever the caller put in
        // the call reaches the list. The class's toString value is the fragment's tag.
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_list, UnivListFragment.class, getIntent().getExtras(),
                UnivListFragment.class.toString());
    }

    /**
     * Nothing to load here, because the page's content comes from the fragment shown in initViews.
     */
    @Override
    protected void initData() {
    }
}
