/*
 * Submits the user's chosen grade or rank, with optional school-type filters, and reports the
 * outcome to the attached GradeAddView. Each submit method starts one MatchApi request tagged with
 * the activity. On success the view receives the message from the response body; on failure it
 * receives the message of the request's exception. In both cases the base HttpCallback handler
 * runs before the view is told.
 */
package com.prinetra.university.component_match.ui.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_match.http.MatchApi;
import com.prinetra.university.component_match.ui.view.GradeAddView;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MatchSubmitPresenter extends BasePresent<GradeAddView> {

    public void submitGrade(Activity activity,String chosenKl, List<IdAndName> schTypes){
        MatchApi.submitGrade(activity, "", chosenKl, schTypes, new HttpCallback<BaseBean<Void>>(activity) {
            @Override
            public void onSuccess(Response<BaseBean<Void>> response) {
                super.onSuccess(response);
                // view comes from BasePresent and must still be attached when the response
                // arrives. The body is assumed to be non-null on success.
                view.onAddSucceed(response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseBean<Void>> response) {
                super.onError(response);
                // The exception is assumed to be set whenever onError runs; if it is not, this
                // line throws NullPointerException.
                view.onAddFailed(response.getException().getMessage());
            }
        });
    }

    public void submitRank(Activity activity,String chosenKl, List<IdAndName> schTypes){
        MatchApi.submitRank(activity,"1",chosenKl,schTypes, new HttpCallback<BaseBean<Void>>(activity) {
            @Override
            public void onSuccess(Response<BaseBean<Void>> response) {
                super.onSuccess(response);
                // Handled the same way as the grade submit, so the view cannot tell from the
                // callback which of the two requests succeeded.
                view.onAddSucceed(response.body().getMessage());
            }

            @Override
            public void onError(Response<BaseBean<Void>> response) {
                super.onError(response);
                view.onAddFailed(response.getException().getMessage());
            }
        });
    }

}
