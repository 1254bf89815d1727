/*
 * Asks ProbApi for a university's probability by majors and keeps the latest result in data. The
 * result is passed to the view only while one is attached.
 */
package com.prinetra.university.component_prob.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.http.ProbApi;
import com.prinetra.university.component_prob.mvp.view.ProbGdDetailView;

/**
 * Loads a university's probability by majors; the last one loaded stays in data.
 */
public class ProbSpecialMajorPresenter extends BasePresent<ProbGdDetailView> {
    /**
     * Null until the first success; each success replaces it, with null if the server sent no
     * data.
     */
    public ProbGdBean data;

    public void loadData(Activity activity, String cid, String pici, String typeId) {
        ProbApi.getSpecialMajors(activity, cid, pici, typeId, new SimpleResponseCallback<BaseBean<ProbGdBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbGdBean>> response) {
                super.onSimpleSuccess(response);
                // Stored before the view check, so the result survives a detached view.
                data = response.body().getExtraData();
                if (view != null) {
                    view.onData(data);
                }
            }
        });
    }
}
