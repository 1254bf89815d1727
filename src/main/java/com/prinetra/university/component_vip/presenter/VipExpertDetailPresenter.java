/*
 * Presenter for ExpertDetailView that loads expert data through two requests and forwards the
 * results to the view. attach also attaches a VipChooseConditionLoader to the same view.
 * loadExpertDetail reports an ExpertBean or an error, and loadExpertList reports an Expert. Both
 * skip delivery when no view is attached.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.view.ExpertDetailView;
import com.lzy.okgo.model.Response;

public class VipExpertDetailPresenter extends BasePresent<ExpertDetailView> {
    public VipChooseConditionLoader basePresenter;

    @Override
    public void attach(ExpertDetailView view) {
        super.attach(view);
        basePresenter = new VipChooseConditionLoader();
        basePresenter.attach(view);
    }

    public void loadExpertDetail(Context context){
        VipApi.getExpertsByLevel(context, new SimpleResponseCallback<BaseBean<ExpertBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExpertBean>> response) {
                super.onSimpleSuccess(response);
                // The view can be detached before the response arrives; in that case the result is
                // dropped.
                if(view==null){return;}
                ExpertBean bean = response.body().getExtraData();
                view.onGetExpertBean(bean);
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExpertBean>> response) {
                super.onSimpleError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException exception = (BaseException) throwable;
                    // An error with code 9001 is dropped without telling the view.
                    if (exception.getCode().equals("9001")) {
                        return;
                    }
                    if(view==null){return;}
                    // The server's error message is shown as a toast and the exception is also
                    // passed to onExpertError.
                    view.toast(exception.getErrorMsg());
                    view.onExpertError(exception);
                } else {
                    if(view==null){return;}
                    view.onExpertError(new BaseException("100002", "其他错误"));
                }
            }
        });
    }

    public void loadExpertList(Context context){
        ApiRequests.getExpert(context, new SimpleResponseCallback<BaseBean<Expert>>(context){
            @Override
            public void onSimpleError(Response<BaseBean<Expert>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                super.onSimpleSuccess(response);
                if(view==null){return;}
                Expert bean = response.body().getExtraData();
                view.onGetExpert(bean);
            }
        });
    }
}
