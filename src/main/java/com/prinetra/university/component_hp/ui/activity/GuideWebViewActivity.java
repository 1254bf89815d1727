/*
 * Displays one guide page passed in the intent. The title bar shows the page's title, and a
 * WebBrowserFragment2 loads its URL into the layout_brower container.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.web.WebBrowserFragment2;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;

/**
 * One page of the user guide ("BEAN", a GuideBean): its title over its web page.
 */
public class GuideWebViewActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_guide_web;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without a "BEAN" extra the guide is null. The title then falls back to
        // R.string.guide_title, and no web page is shown.
        GuideBean guide = (GuideBean) getIntent().getSerializableExtra("BEAN");
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText(guide == null ? getString(R.string.guide_title) : guide.getTitle());
        if (guide != null) {
            // The fragment's class name serves as its tag in the fragment manager.
            FragmentSwitchHelper.showFragment(getSupportFragmentManager(), R.id.layout_brower, WebBrowserFragment2.class,
                    WebBrowserFragment2.createArguments(guide.getUrl(), false, 0, 0, false, false),
                    WebBrowserFragment2.class.toString());
        }
    }

    /**
     * There is nothing to load here; everything comes from the intent in initViews.
     */
    @Override
    protected void initData() {
    }
}
