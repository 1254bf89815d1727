/*
 * Shows every major in a RecyclerView prepared by MajorExpandableAdapter.setupAdapter. The subject
 * list is fetched with MajorApi.getAllMajors and handed to that adapter. initViews must run before
 * initFragmentData, because the success callback reaches the adapter through rvMajor. A click on a
 * child major builds a MajorParameter, copies the fragment's IS_SPRING argument into its bundle,
 * and routes to it through ComponentRouter.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.MajorExpandableAdapter;
import com.prinetra.university.component_major.api.MajorApi;

import java.util.List;

/**
 * All majors (全部专业): subjects that open to their classes, which open to their majors; a major
 * opens its details. The argument IS_SPRING (the spring exam's major list) goes on to the details.
 */
public class AllMajorFragment extends BaseMvpFragment<BaseView, BasePresent<BaseView>> {

    private RecyclerView rvMajor;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.major_fragment_all;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected BasePresent<BaseView> initPresenter() {
        // An empty anonymous presenter. This fragment makes its request directly in
        // initFragmentData.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments or a missing key both give false. The value is read once here and
        // captured by the click lambda.
        boolean isSpring = getArguments() != null && getArguments().getBoolean("IS_SPRING", false);
        rvMajor = getView().findViewById(R.id.rv_major);
        // setupAdapter installs the adapter on rvMajor. The casts below and in the success
        // callback depend on this having run first.
        MajorExpandableAdapter.setupAdapter(rvMajor, true);
        ((MajorExpandableAdapter) rvMajor.getAdapter()).setChildClickListener(major -> {
            ComponentParameter.MajorParameter parameter = new ComponentParameter.MajorParameter(major);
            // The flag rides on the route's bundle, so the detail screen gets the same spring
            // setting as this list.
            parameter.bundle.putBoolean("IS_SPRING", isSpring);
            ComponentRouter.navigate(parameter);
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        // Only a success replaces the list. The activity is both the request context and the
        // callback's context.
        MajorApi.Companion.getAllMajors(getActivity(), new SimpleResponseCallback<BaseBean<List<MajorSubject>>>(getActivity()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MajorSubject>>> response) {
                // The base success handling runs first, and then the extra data of the response
                // body replaces the adapter's subjects.
                super.onSimpleSuccess(response);
                ((MajorExpandableAdapter) rvMajor.getAdapter()).setSubjects(response.body().getExtraData(), true);
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }
}
