/*
 * Makes one request for the common university list and passes it to UnivResultView, with no paging
 * or state kept.
 */
package com.prinetra.university.common_work.guide.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.view.UnivResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the hot colleges (the common university list) for HotCollegesFragment.
 */
public class HotCollegesPresenter extends BasePresent<UnivResultView> {

    /**
     * Only success is handled here, so a failed request leaves the view as it was.
     */
    public void loadHotColleges(Fragment fragment) {
        ApiRequests.getCommonUnivList(fragment,
                new SimpleResponseCallback<BaseBean<CommonListListBean<Univ>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        CommonListListBean<Univ> bean = response.body().getExtraData();
                        // A null payload or a null list becomes an empty list, so the view always
                        // gets a list.
                        List<Univ> univs = bean == null || bean.getList() == null ? new ArrayList<Univ>() : bean.getList();
                        if (view != null) {
                            view.showUnivList(univs);
                        }
                    }
                });
    }
}
