package com.prinetra.university.component_supersys.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

/**
 * The plan step: the saved plan, and a save that went through.
 */
public interface PlanInfoView extends BaseView {
    void showPlanInfo(SuperSysPlanInfoBean bean);

    void onSaveSuccess();
}
