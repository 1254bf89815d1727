/*
 * Fetches the FAQ list for a question type. When the view is still attached it receives either the
 * list or a single error call. A null list and a failed request both end in onGetVipQuestionError;
 * an empty list counts as success.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.view.SimpleVipQuestionView;

import java.util.List;

/**
 * Loads the VIP FAQ of a question type.
 */
public class SimpleVipQuestionPresenter extends BasePresent<SimpleVipQuestionView> {

    public void loadQuestions(Context context, String type) {
        VipApi.getVipQuestions(context, type, new SimpleResponseCallback<BaseBean<List<VipQuestionBean>>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipQuestionBean>>> response) {
                super.onSimpleSuccess(response);
                // A detached view gets neither callback.
                if (view == null) {
                    return;
                }
                List<VipQuestionBean> list = response.body().getExtraData();
                if (list == null) {
                    view.onGetVipQuestionError();
                } else {
                    view.onGetVipQuestionSuccess(list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<VipQuestionBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetVipQuestionError();
                }
            }
        });
    }
}
