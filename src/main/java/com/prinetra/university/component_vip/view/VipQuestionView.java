/*
 * Callbacks that deliver a list of VipQuestionBean results, or a failure without details.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipQuestionBean;

import java.util.List;

public interface VipQuestionView extends BaseView {
    void onGetVipQuestionSuccess(List<VipQuestionBean> result);

    void onGetVipQuestionError();
}
