/*
 * Presenter for ExpertView that fetches one expert by id and shows a purchase hint dialog
 * depending on the user's grade. The constructor keeps the context for the PayPresenter that
 * attach creates and attaches to the same view.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.mvp.presenter.PayPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_vip.view.ExpertView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

public class VipExpertPresenter extends BasePresent<ExpertView> {
    private Context context;
    public PayPresenter userPresenter;

    public VipExpertPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(ExpertView view) {
        super.attach(view);
        userPresenter = new PayPresenter(context);
        userPresenter.attach(view);
    }

    /**
     * g_id is passed unchanged to getExpertById, and the extra data of a successful response goes
     * to onGetOneExpert.
     */
    public void loadOneExpert(Context context, String g_id){
        ApiRequests.getExpertById(context, g_id, new SimpleResponseCallback<BaseBean<Expert>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                super.onSimpleSuccess(response);
                Expert bean = response.body().getExtraData();
                view.onGetOneExpert(bean);
            }
        });
    }

    public void showPurchaseTip(final Context context) {
        // TextUtils.equals accepts null, so a missing grade also counts as different from "3" and
        // shows the dialog; only grade "3" skips it.
        if (!TextUtils.equals(UserInstance.getInstance().getProfile().gethGrade(), "3")) {
                DialogUtils.showButtonsDialog(context, "温馨提示", "专家一对一套餐仅提供一年的志愿填报服务，建议您在高三阶段购买", "确定", null, new ConfirmAction() {

                    @Override
                    public boolean action() {
                        // The confirm action does no work beyond returning true.
                        return true;
                    }
                }, null);
        }
    }
}
