/*
 * Shows the hot majors in a grid prepared by MajorCategoryAdapter.setupMajorGrid. The data comes
 * from MajorApi.getHotMajors. initViews stores the RecyclerView and installs the adapter. The
 * success callback in initFragmentData then casts that adapter and gives it the returned list, so
 * the two steps must run in that order.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.MajorCategoryAdapter;
import com.prinetra.university.component_major.api.MajorApi;

import java.util.List;

/**
 * The hot majors (热门专业) of the major encyclopedia, as chips; a chip opens the major's details.
 */
public class HotMajorFragment extends BaseMvpFragment<BaseView, BasePresent<BaseView>> {

    private RecyclerView rvMajor;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.major_fragment_hot;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected BasePresent<BaseView> initPresenter() {
        // An empty presenter, since the only request here is made straight from the fragment.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getView is dereferenced at once, so this must run after the fragment's view exists.
        rvMajor = getView().findViewById(R.id.rv_major);
        // Installs the grid layout and the adapter on rvMajor. The cast in the callback depends on
        // this.
        MajorCategoryAdapter.setupMajorGrid(rvMajor);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        // Nothing is done on failure, and on success the adapter's majors are replaced by the
        // extra data of the body.
        MajorApi.Companion.getHotMajors(getActivity(), new SimpleResponseCallback<BaseBean<List<MajorCategory>>>(getActivity()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MajorCategory>>> response) {
                super.onSimpleSuccess(response);
                ((MajorCategoryAdapter) rvMajor.getAdapter()).setMajors(response.body().getExtraData());
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }
}
