/*
 * Handles the SSO token response for the home "more" button: on success it builds the home SSO URL
 * from the returned token and opens it in the in-app web page with sharing enabled.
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

class HomeSsoLoginCallback extends SimpleResponseCallback<BaseBean<SsoTokenBean>> {
    final HomeFragment fragment;
    final View view;

    HomeSsoLoginCallback(HomeFragment fragment, Context context, View view) {
        super(context);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
        super.onSimpleSuccess(response);
        // Throws a NullPointerException if the response body or its extra data is null, so nothing
        // opens in that case.
        String ssoUrl = ApiUrls.buildHomeSsoUrl(response.body().getExtraData().getSso_token());
        new WebLaunchBuilder(view.getContext()).setUrl(ssoUrl).setShowShare(true).launch();
    }
}
