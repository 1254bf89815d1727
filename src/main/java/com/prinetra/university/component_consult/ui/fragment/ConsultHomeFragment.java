/*
 * Shows the service's experts on the expert tab and opens the ongoing consultation from its start
 * button. initListener wires the button to a CC call, and initFragmentData requests the expert
 * list through VipApi. On success, showExperts rebuilds the layout_experts container with one
 * inflated row per expert. The fragment keeps no state of its own: each load replaces whatever
 * rows the container held.
 */
package com.prinetra.university.component_consult.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseFragment2;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_vip.api.VipApi;

import java.util.List;

/**
 * The expert tab (专家): the experts of the service, and the entry to the ongoing consultation
 * (COMPONENT_CONSULT_ACTION_GOING).
 */
public class ConsultHomeFragment extends BaseFragment2 {

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consult_fragment_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        getView().findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result callback is passed, so the fragment never learns how the consultation
                // component answered.
                ComponentRouter.callComponent(mActivity, new ComponentParameter("COMPONENT_CONSULT", "COMPONENT_CONSULT_ACTION_GOING"), null);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        VipApi.getVipExperts(this, new SimpleResponseCallback<BaseBean<List<Expert>>>(mActivity, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Expert>>> response) {
                super.onSimpleSuccess(response);
                // The reply can arrive after the fragment's view is gone, and it is dropped in
                // that case. A null list also leaves the current rows untouched.
                if (getView() != null && response.body().getExtraData() != null) {
                    showExperts(response.body().getExtraData());
                }
            }
        });
    }

    private void showExperts(List<Expert> experts) {
        ViewGroup layout = getView().findViewById(R.id.layout_experts);
        // Clearing first means a second load replaces the rows instead of appending a duplicate
        // set.
        layout.removeAllViews();
        for (Expert expert : experts) {
            // Inflating with attachToRoot false gives the row the container's layout params
            // without adding it, so the addView below attaches it exactly once.
            View row = LayoutInflater.from(mActivity).inflate(R.layout.consult_item_expert, layout, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(expert.getName());
            ((TextView) row.findViewById(R.id.tv_zhiwu)).setText(expert.getZhiwu());
            ((TextView) row.findViewById(R.id.tv_jieshao)).setText(expert.getJieshao());
            layout.addView(row);
        }
    }
}
