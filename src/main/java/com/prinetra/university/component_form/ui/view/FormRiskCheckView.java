/*
 * Declares one callback that delivers a risk-check result bean to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;

public interface FormRiskCheckView extends BaseView {
    void onFormZyCheckRiskBean(FormZyCheckRiskBean data);
}
