/*
 * Keeps the two radio-button choices in fields set through the setters, and puts them into the
 * plan bean only when it is saved, so the setters must run before savePlanInfo for a choice to be
 * sent. loadPlanInfo fetches the plan and hands it to the view only when the response carries
 * data. savePlanInfo tells the view once the server accepts the plan, which is where the step can
 * go on.
 */
package com.prinetra.university.component_supersys.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.mvp.view.PlanInfoView;

/**
 * Loads and saves the plan of the student file. The region and kind of university come from the
 * checked radio buttons, and go into the plan when it is saved.
 */
public class PlanInfoPresenter extends BasePresent<PlanInfoView> {
    /**
     * Null until the view sets a choice; while it is null, a save leaves the bean's own region as
     * it is.
     */
    private String collegeRegion;
    private String collegeNature;

    public void setCollegeRegion(String collegeRegion) {
        this.collegeRegion = collegeRegion;
    }

    public void setCollegeNature(String collegeNature) {
        this.collegeNature = collegeNature;
    }

    public void loadPlanInfo(Context context) {
        SuperSysApi.getPlanInfo(context, new SimpleResponseCallback<BaseBean<SuperSysPlanInfoBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysPlanInfoBean>> response) {
                super.onSimpleSuccess(response);
                // A reply without data leaves the view as it was instead of showing a null plan.
                if (response.body().getExtraData() != null) {
                    view.showPlanInfo(response.body().getExtraData());
                }
            }
        });
    }

    public void savePlanInfo(Context context, SuperSysPlanInfoBean bean) {
        // Only a chosen value overrides the bean, so a plan loaded with a region keeps it when no
        // button was checked.
        if (collegeRegion != null) {
            bean.setColleges_region(collegeRegion);
        }
        if (collegeNature != null) {
            bean.setColleges_nature(collegeNature);
        }
        SuperSysApi.savePlanInfo(context, bean, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onSaveSuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
