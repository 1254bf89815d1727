/*
 * Passes kq, kf, pici and wl to ApiRequests.getMatchRemind and hands the tip from the answer to
 * RemindView.
 */
package com.prinetra.university.component_form.ui.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.ui.view.RemindView;

/**
 * The notice shown on the mock-filling entry: the match remind of the user's score in the chosen
 * batch.
 */
public class FormCommonMainPresenter extends BasePresent<RemindView> {

    public void loadRemind(Context context, String kq, String kf, String pici, String wl) {
        ApiRequests.getMatchRemind(context, kq, kf, pici, wl, new SimpleResponseCallback<BaseBean<MatchRemindBean>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSimpleSuccess(response);
                MatchRemindBean bean = response.body().getExtraData();
                // The answer can arrive after the view is gone, and then it is dropped.
                if (view != null) {
                    // A missing bean becomes an empty tip, so the view receives a string and never
                    // null. No error override is set, so the view hears nothing when the request
                    // fails.
                    view.onGetRemind(bean == null ? "" : bean.getTip());
                }
            }
        });
    }
}
