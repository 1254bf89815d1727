/*
 * Wraps the two LoginApi calls behind the deletion reasons page and passes their results to the
 * ReasonView held in view. Each callback calls the base success handler before it notifies the
 * view.
 */
package com.prinetra.university.component_login.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.bean.ReasonBean;
import com.prinetra.university.component_login.mvp.view.ReasonView;

import java.util.List;

/**
 * Loads the reasons offered for deleting the account, and deletes it.
 */
public class ReasonPresent extends BasePresent<ReasonView> {

    public void getReasons(Context context) {
        LoginApi.INSTANCE.getDeleteReasons(context, new SimpleResponseCallback<BaseBean<List<ReasonBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ReasonBean>>> response) {
                super.onSimpleSuccess(response);
                // The view receives the response's extra data, which may be null; on failure no
                // view method is called, since only success is overridden.
                view.onGetSuccess(response.body().getExtraData());
            }
        });
    }

    public void deleteAccount(Context context, String phone, String verifyCode, String reasons, String other) {
        LoginApi.INSTANCE.deleteAccount(context, phone, verifyCode, reasons, other, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Only a success response reaches onDeleteSuccess.
                view.onDeleteSuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
