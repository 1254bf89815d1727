/*
 * Asks ProbApi for a university's major groups and stores the result in probGdBean before passing
 * it on. The result reaches the view only while one is attached.
 */
package com.prinetra.university.component_prob.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.http.ProbApi;
import com.prinetra.university.component_prob.mvp.view.ProbGdView;

/**
 * Loads a university's probability by major groups; the last one loaded stays in probGdBean.
 */
public class ProbMajorGroupPresenter extends BasePresent<ProbGdView> {
    /**
     * Null until the first success; each success replaces it, with null if the server sent no
     * data.
     */
    public ProbGdBean probGdBean;

    public void loadData(Activity activity, String cid, String pici, String typeId) {
        ProbApi.getMajorGroups(activity, cid, pici, typeId, new SimpleResponseCallback<BaseBean<ProbGdBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbGdBean>> response) {
                super.onSimpleSuccess(response);
                // Kept even when no view is attached to receive it.
                probGdBean = response.body().getExtraData();
                if (view != null) {
                    view.onData(probGdBean);
                }
            }
        });
    }
}
