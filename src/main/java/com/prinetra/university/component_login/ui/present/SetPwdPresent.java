/*
 * Sends a first-password or a change-password request through LoginApi and routes both replies
 * through one PwdCallback, which reports to the SetPwdView held in view.
 */
package com.prinetra.university.component_login.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.mvp.view.SetPwdView;

/**
 * Sets the first password of a third-party account, or changes the password with the old one.
 */
public class SetPwdPresent extends BasePresent<SetPwdView> {

    public void setPwd(Context context, String pwd) {
        LoginApi.INSTANCE.setPassword(context, pwd, new PwdCallback(context));
    }

    public void changePwd(Context context, String oldPwd, String pwd) {
        LoginApi.INSTANCE.changePassword(context, oldPwd, pwd, new PwdCallback(context));
    }

    /**
     * An inner, non-static class, so it can reach the presenter's view field.
     */
    private class PwdCallback extends SimpleResponseCallback<BaseBean<String>> {

        PwdCallback(Context context) {
            super(context);
        }

        @Override
        public void onSimpleSuccess(Response<BaseBean<String>> response) {
            super.onSimpleSuccess(response);
            // The view is given the server's message text on success.
            view.setPwdSuccess(response.body().getMessage());
        }

        @Override
        public void onSimpleError(Response<BaseBean<String>> response) {
            super.onSimpleError(response);
            // The exception's message is passed when there is one, otherwise null.
            view.setPwdFailed(response.getException() == null ? null : response.getException().getMessage());
        }

        @Override
        protected boolean showErrorFromServer() {
            // Returns true for both requests, since they share this callback.
            return true;
        }
    }
}
