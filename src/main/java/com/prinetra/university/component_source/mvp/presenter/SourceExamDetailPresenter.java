/*
 * Fetches an exam paper or its answer sheet through SourceApi and passes the result to the
 * attached view. Each load stores the server's extraData in a public field before notifying the
 * view, so examDetail or answerDetail can be read later, and a later successful load of the same
 * kind replaces it. The two loads are independent and may run in any order.
 */
package com.prinetra.university.component_source.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.mvp.view.SourceExamDetailView;

/**
 * Loads a paper or its answers; the last of each that was loaded stays here (null until then).
 */
public class SourceExamDetailPresenter extends BasePresent<SourceExamDetailView> {
    public SourceExamDetailBean examDetail;
    public SourceExamAnswerDetailBean answerDetail;

    public void loadExamDetail(Activity activity, String paperId) {
        SourceApi.getExamDetail(activity, paperId, new SimpleResponseCallback<BaseBean<SourceExamDetailBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                // The view is told only of successes; a failed request goes through the callback's
                // own handling, with showErrorFromServer switched on.
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceExamDetailBean>> response) {
                super.onSimpleSuccess(response);
                // The field is set before the null check below, so the data is kept even when no
                // view is attached to receive it.
                examDetail = response.body().getExtraData();
                if (view != null) {
                    view.onDetailSuccess(examDetail);
                }
            }
        });
    }

    public void loadAnswerDetail(Activity activity, String answerId) {
        SourceApi.getExamAnswerDetail(activity, answerId, new SimpleResponseCallback<BaseBean<SourceExamAnswerDetailBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceExamAnswerDetailBean>> response) {
                super.onSimpleSuccess(response);
                // Same pattern as the paper load: store first, then notify only if a view is
                // present.
                answerDetail = response.body().getExtraData();
                if (view != null) {
                    view.onAnswerDetailSuccess(answerDetail);
                }
            }
        });
    }
}
