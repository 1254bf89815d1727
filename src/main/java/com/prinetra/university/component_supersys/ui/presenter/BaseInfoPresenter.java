/*
 * Holds the Context given at construction and uses it for both requests, so callers create it with
 * the step's Context instead of passing one on each call as PlanInfoPresenter does. loadBaseInfo
 * passes the fetched information to the view only when it is present. saveBaseInfo sends the bean
 * as the view built it and calls notifySuccess once the server accepts it.
 */
package com.prinetra.university.component_supersys.ui.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.ui.view.BaseInfoView;

/**
 * Loads and saves the base information of the student file.
 */
public class BaseInfoPresenter extends BasePresent<BaseInfoView> {
    private final Context context;

    public BaseInfoPresenter(Context context) {
        this.context = context;
    }

    public void loadBaseInfo() {
        SuperSysApi.getBaseInfo(context, new SimpleResponseCallback<BaseBean<SuperSysBaseInfoBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysBaseInfoBean>> response) {
                super.onSimpleSuccess(response);
                // A reply without data leaves the form as it was.
                if (response.body().getExtraData() != null) {
                    view.showBaseInfo(response.body().getExtraData());
                }
            }
        });
    }

    /**
     * Unlike the grade save, the bean is sent without any field set here.
     */
    public void saveBaseInfo(SuperSysBaseInfoBean bean) {
        SuperSysApi.saveBaseInfo(context, bean, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.notifySuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
