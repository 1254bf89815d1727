/*
 * Loads a paged list of universities filtered by the chosen area, batch and subject selections.
 * The paging state lives in one HttpPage held by the presenter. Each call asks it for a page
 * number based on isRefresh, and each success reports back whether the result was empty, so
 * consecutive loads build on the earlier ones.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.mvp.view.SpringUnivView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SpringUnivPresenter extends BasePresent<SpringUnivView> {
    /**
     * Shared by every loadUnivs call; only successful responses call updatePage on it.
     */
    private final HttpPage page = new HttpPage();

    public void loadUnivs(Context context, List<CommonMultiBean> areas, List<CommonMultiBean> batches, List<CommonMultiBean> subjects, boolean isRefresh) {
        SpringApi.getUnivList(context, areas, batches, subjects, page.getPage(isRefresh), 10, new SimpleResponseCallback<BaseBean<List<Univ>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                view.onDataError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                // The page is updated before the view is notified, so a load started from
                // onDataSuccess already sees the new paging state.
                page.updatePage(univs.isEmpty(), isRefresh);
                view.onDataSuccess(univs, isRefresh);
            }
        });
    }
}
