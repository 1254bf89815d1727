package com.prinetra.university.component_form.ui.present;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.SmartTbView;

import java.util.ArrayList;

/**
 * The smart fill of a batch: asks the server for the universities (with majors) that suit the
 * user's score, what comes first and the filling style, and hands them to the view, or false and
 * an empty list when the request fails (the server's message, e.g. that the form card is needed,
 * shown to the user).
 */
public class FormSmartHpPresent extends BasePresent<SmartTbView> {
    private String pici;

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void startSmartTb(Context context, String seniorType, String riskType) {
        UserInstance user = UserInstance.getInstance();
        FormApi.getSmartUnivs(context, seniorType, riskType, user.getKQ(), user.getKF(), user.getWL(), pici,
                new SimpleResponseCallback<BaseBean<ArrayList<Univ>>>(context, false, false, false) {
                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        ArrayList<Univ> univs = response.body().getExtraData();
                        if (view != null) {
                            view.onSmartTbSuccess(univs != null, univs == null ? new ArrayList<Univ>() : univs);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ArrayList<Univ>>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onSmartTbSuccess(false, new ArrayList<Univ>());
                        }
                    }
                });
    }
}
