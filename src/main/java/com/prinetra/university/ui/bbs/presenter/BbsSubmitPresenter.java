/*
 * Sends a new forum question with its subject, area and contact fields through GradeApi and tells
 * the BbsSubmitView whether it went through. Failures always reach the view as a BaseException, so
 * the view has a single error type to handle.
 */
package com.prinetra.university.ui.bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.ui.bbs.view.BbsSubmitView;
import com.lzy.okgo.model.Response;

public class BbsSubmitPresenter extends BasePresent<BbsSubmitView> {
    /**
     * Arguments go to GradeApi.submitBbsQuestion in the same order.
     */
    public void submitQuestion(Context context, String kw, String question, String subject, String area, String name, String phone) {
        GradeApi.submitBbsQuestion(context, kw, question, subject, area, name, phone,
                new HttpCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (view != null) {
                            view.submitSuccess();
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (view == null) {
                            return;
                        }
                        // An exception that is already a BaseException is passed on unchanged. Any
                        // other failure, including one with no exception, becomes a new
                        // BaseException with a fixed code and message.
                        if (throwable instanceof BaseException) {
                            view.submitFail((BaseException) throwable);
                        } else {
                            view.submitFail(new BaseException("100002","其他错误"));
                        }
                    }
                });
    }
}
