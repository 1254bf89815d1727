/*
 * Runs the same three steps as VipActivationCodeOpenPresenter: checkCode, openCode, then
 * checkPayStatus. It differs in how failures reach the page. Both server failures go through
 * onRefused: a locked code goes to onOpenFiveError2 and any other BaseException to
 * onOpenCodeError2, each carrying the server's message. Other failures, and profile load errors,
 * go to onOpenError. It uses the other presenter's CODE_LOCKED, so both presenters detect the same
 * server code.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.view.VipActivationCodeOpenView2;

/**
 * VIP activation by code, as VipActivationCodeOpenPresenter, but a refusal reaches the page with
 * the server's own wording.
 */
public class VipActivationCodeOpenPresenter2 extends BasePresent<VipActivationCodeOpenView2> {

    public void checkCode(Context context, String code, String phone) {
        VipApi.postVcodeCheckWithPhone(context, code, phone, new SimpleResponseCallback<BaseBean<VCodeCheckResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<VCodeCheckResult>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // The check result reaches the view unchanged, null included.
                    view.onVcodeCheckSuccess(response.body().getExtraData());
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<VCodeCheckResult>> response) {
                super.onSimpleError(response);
                onRefused(response.getException());
            }
        });
    }

    public void openCode(Context context, String code, String phone) {
        VipApi.postVcodeWithPhone(context, code, phone, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onOpenSuccess();
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                onRefused(response.getException());
            }
        });
    }

    public void checkPayStatus(Context context) {
        // The context must be a FragmentActivity for this cast to succeed.
        UserInstance.getInstance().getProfileByWork((FragmentActivity) context, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                if (view != null) {
                    view.onPayStatusSuccess(profile);
                }
            }

            @Override
            public void error(String msg, Object data) {
                if (view != null) {
                    view.onOpenError(msg);
                }
            }
        });
    }

    /**
     * Does nothing once the view has detached.
     */
    private void onRefused(Throwable throwable) {
        if (view == null) {
            return;
        }
        // Checked before the general BaseException case. Both BaseException branches pass
        // getErrorMsg through without changing it.
        if (throwable instanceof BaseException && TextUtils.equals(((BaseException) throwable).getCode(), VipActivationCodeOpenPresenter.CODE_LOCKED)) {
            view.onOpenFiveError2(((BaseException) throwable).getErrorMsg());
        } else if (throwable instanceof BaseException) {
            view.onOpenCodeError2(((BaseException) throwable).getErrorMsg());
        } else {
            // Exceptions other than BaseException have no server wording, so the fixed message is
            // used.
            view.onOpenError("网络异常，请稍后再试");
        }
    }
}
