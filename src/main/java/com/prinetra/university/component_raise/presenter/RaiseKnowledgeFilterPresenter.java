/*
 * Requests the school-year list through RaiseApi and hands a successful reply to the attached
 * RaiseKnowledgeFilterView. Only the success path is overridden here, so this presenter itself
 * tells the view nothing when the request fails.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.view.RaiseKnowledgeFilterView;

import java.util.List;

/**
 * Loads the school years that knowledge points are given for.
 */
public class RaiseKnowledgeFilterPresenter extends BasePresent<RaiseKnowledgeFilterView> {

    /**
     * The callback is built with the activity. The reply is dropped when no view is attached by
     * the time it arrives.
     */
    public void fetchGradeList(Activity activity) {
        RaiseApi.getGradeList(activity, new SimpleResponseCallback<RaiseBaseBean<List<Grade>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Grade>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // getMessage carries the grade list here, not a text. It is passed on as it
                    // is, null included.
                    view.onGetGradeList(response.body().getMessage());
                }
            }
        });
    }
}
