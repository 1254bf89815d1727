/*
 * Shows a list of relationships loaded by the presenter and returns the one the user taps to the
 * component call that opened this screen, then closes. The presenter's result arrives in
 * onDataSuccess, which fills the adapter that initViews installed on the list. The title bar's
 * back action goes through onBackPressed.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.e.RelationAdapter;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.databinding.RelationBinding;
import com.prinetra.university.component_children.mvp.presenter.RelationPresenter;
import com.prinetra.university.component_children.mvp.view.RelationView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChildSelectRelationActivity extends BaseMvpActivity<RelationView, RelationPresenter> implements RelationView {

    /**
     * Assigned in setContentViewByBinding; initViews and onDataSuccess both read it, so it must be
     * set before either runs.
     */
    private RelationBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_select_relation;
    }

    @Override
    protected void initData() {
        // Loading finishes in onDataSuccess, which this class receives as the RelationView.
        presenter.loadRelations(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                ChildSelectRelationActivity.this.onBackPressed();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        })
                        .setTitle("选择亲属关系")
                        .setShowBottom(true)
                        .build());

        RelationAdapter.setupRelationList(binding.recyclerView, new ItemClickListener<ChildRelationBean>() {
            @Override
            public void onClick(ChildRelationBean o) {
                // The caller's call id comes from the "KEY_CALL_ID" intent extra. The chosen bean
                // is sent back under the "DATA" key, and finish() closes the screen so that only
                // one choice is returned.
                CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("DATA", o));
                finish();
            }
        });
    }

    @Override
    public void onDataSuccess(List<ChildRelationBean> list) {
        // The cast relies on setupRelationList in initViews having installed a RelationAdapter on
        // this RecyclerView.
        RelationAdapter adapter = (RelationAdapter) binding.recyclerView.getAdapter();
        adapter.refreshData(list);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (RelationBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RelationPresenter initPresenter() {
        return new RelationPresenter();
    }

}
