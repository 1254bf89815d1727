/*
 * Static text page for 赢取50积分. It uses the same point_activity_text layout and structure as
 * PointDescActivity, differing only in the title and the point_win50 string. The back text calls
 * onBackPressed, nothing is loaded, and the presenter is empty.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_integral.R;

/**
 * 赢取50积分: the rules of the points page as text.
 */
public class PointWin50Activity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {

    @Override
    protected boolean isBinding() {
        // No data binding; views are looked up by id in initViews.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_activity_text;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("赢取50积分");
        ((TextView) findViewById(R.id.tv_text)).setText(R.string.point_win50);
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
