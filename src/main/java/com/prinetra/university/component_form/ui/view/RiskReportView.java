/*
 * Declares one callback that delivers a risk-check report bean to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

public interface RiskReportView extends BaseView {
    void onFormZyCheckRiskReportBean(FormZyCheckRiskReportBean data);
}
