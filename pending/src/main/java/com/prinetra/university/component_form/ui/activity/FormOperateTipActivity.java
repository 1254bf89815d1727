/*
 * A screen that shows a tip layout and offers a single click binding that leaves it. It registers
 * no listeners of its own and loads no data; its presenter is created but is never called from
 * this class.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormOperateTipBinding;
import com.prinetra.university.component_form.ui.clear.FormOperateTipPresenter;
import com.prinetra.university.component_form.ui.view.CommonFormView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormOperateTipActivity extends BaseMvpActivity<CommonFormView, FormOperateTipPresenter> implements CommonFormView {
    private static final String TAG = "FormOperateTipActivity";
    private FormOperateTipBinding binding;

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_form_operate_tip;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout's click binding goes to onBackPressed, so any view bound to it closes the
        // screen the same way the system back key does. The analytics call runs after the back
        // handling.
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is assigned only here, and initViews reads it straight away, so this must have
        // run before initViews is called.
        binding = (FormOperateTipBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void initData() {
    }

    @Override
    public FormOperateTipPresenter initPresenter() {
        return new FormOperateTipPresenter();
    }
}
