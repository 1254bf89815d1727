/*
 * Static text page of the points rules. The shared point_activity_text layout gets the title 积分说明
 * and the point_desc string, and the back text calls onBackPressed. Nothing is loaded, so initData
 * is empty and the presenter is an empty anonymous BasePresent.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_integral.R;

/**
 * 积分说明: the rules of the points page as text.
 */
public class PointDescActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {

    @Override
    protected boolean isBinding() {
        // No data binding; every view is found by id.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_activity_text;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("积分说明");
        ((TextView) findViewById(R.id.tv_text)).setText(R.string.point_desc);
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
