/*
 * Fetches the subjects of the wrong-question book and reports the outcome to RaiseMyWrongView:
 * onDataSuccess with a list, or onDataFailure when the reply is an error. Both paths run the
 * superclass handler first, then skip the view when none is attached.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.view.RaiseMyWrongView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the subjects of the wrong-question book.
 */
public class RaiseMyWrongPresenter extends BasePresent<RaiseMyWrongView> {

    public void fetchWrongSubjects(Activity activity) {
        RaiseApi.getWrongSubjects(activity, new SimpleResponseCallback<RaiseBaseBean<List<Subject>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    List<Subject> subjects = response.body().getMessage();
                    // A null message becomes an empty list, so the view always gets a non-null
                    // list on success and can show an empty book instead of handling null.
                    view.onDataSuccess(subjects == null ? new ArrayList<Subject>() : subjects);
                }
            }

            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<Subject>>> response) {
                // The superclass handler runs before the view is told, so any shared error
                // handling it does comes first.
                super.onSimpleError(response);
                if (view != null) {
                    view.onDataFailure();
                }
            }
        });
    }
}
