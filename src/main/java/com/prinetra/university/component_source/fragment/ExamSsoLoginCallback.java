/*
 * Handles the SSO token response for the exam "more" button: on success it puts the returned token
 * into the exam SSO URL and opens that URL in the in-app web page with sharing enabled.
 */
package com.prinetra.university.component_source.fragment;

import android.content.Context;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.web.WebLauncher.WebLaunchBuilder;
import com.lzy.okgo.model.Response;

class ExamSsoLoginCallback extends SimpleResponseCallback<BaseBean<SsoTokenBean>> {
    final ExamHomeFragment fragment;
    final View view;

    ExamSsoLoginCallback(ExamHomeFragment fragment, Context context, View view) {
        super(context);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
        super.onSimpleSuccess(response);
        // Assumes the body and its extra data are both present; if either is null, this line
        // throws a NullPointerException and no page opens.
        String ssoUrl = ApiUrls.buildExamSsoUrl(response.body().getExtraData().getSso_token());
        // Opens the page with the clicked view's context, not the context given to super.
        new WebLaunchBuilder(view.getContext()).setUrl(ssoUrl).setShowShare(true).launch();
    }
}
