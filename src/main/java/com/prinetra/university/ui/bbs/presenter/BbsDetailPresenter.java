/*
 * Fetches one question's detail through GradeApi and reports to the attached BbsDetailView. On
 * success it passes the body's extra data; on failure it shows a toast and then calls
 * getDetailDataError.
 */
package com.prinetra.university.ui.bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.bbs.BbsDetailBean;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.ui.bbs.view.BbsDetailView;
import com.lzy.okgo.model.Response;

public class BbsDetailPresenter extends BasePresent<BbsDetailView> {

    public void loadDetail(Context context, String q_id) {
        GradeApi.getBbsDetail(context, q_id, new HttpCallback<BaseBean<BbsDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<BbsDetailBean>> response) {
                // view is null when no view is attached; the result is then dropped.
                if (view == null) {
                    return;
                }
                view.getDetailDataSuccess(response.body().getExtraData());
            }

            @Override
            public void onError(Response<BaseBean<BbsDetailBean>> response) {
                // The base handler runs first, even when no view is attached.
                super.onError(response);
                if (view == null) {
                    return;
                }
                // The server's message is preferred; without a parsed body the HTTP response
                // message is shown instead.
                if (response.body() != null) {
                    view.toast(response.body().getMessage());
                } else {
                    view.toast(response.message());
                }
                view.getDetailDataError();
            }
        });
    }
}
