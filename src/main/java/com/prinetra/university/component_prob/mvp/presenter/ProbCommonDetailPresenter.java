/*
 * Runs two requests through ProbApi, tagged with the activity, and hands the results to the
 * attached view. loadDetail stores the bean before checking the view, so it stays available even
 * when no view is attached. loadUnivList turns a null list into an empty one and reports failure
 * to the view through onUnivError.
 */
package com.prinetra.university.component_prob.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.http.ProbApi;
import com.prinetra.university.component_prob.mvp.view.ProbCommonDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a university's probability (the last one loaded stays in probCommonBean) and the other
 * universities of its batch.
 */
public class ProbCommonDetailPresenter extends BasePresent<ProbCommonDetailView> {
    /**
     * Null until the first success; each success replaces it, with null if the server sent no
     * data.
     */
    public ProbCommonBean probCommonBean;

    public void loadDetail(Activity activity, String cid, String pici, String selectedBatch, String typeId) {
        ProbApi.getCommonDetail(activity, cid, pici, selectedBatch, typeId, new SimpleResponseCallback<BaseBean<ProbCommonBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbCommonBean>> response) {
                super.onSimpleSuccess(response);
                // Stored before the view check, so a result that arrives after the view has
                // detached is still kept.
                probCommonBean = response.body().getExtraData();
                if (view != null) {
                    view.onData(probCommonBean);
                }
            }
        });
    }

    public void loadUnivList(Activity activity, String cid, String pici) {
        ProbApi.getUnivList(activity, cid, pici, new SimpleResponseCallback<BaseBean<List<Univ>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    List<Univ> univs = response.body().getExtraData();
                    // A null list becomes an empty one, so onUnivSuccess never receives null.
                    view.onUnivSuccess(univs == null ? new ArrayList<Univ>() : univs);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    // Only the list request reports failure to the view; loadDetail has no error
                    // override.
                    view.onUnivError();
                }
            }
        });
    }
}
