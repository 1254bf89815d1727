/*
 * Declares the callbacks a chart screen receives: an error message or a ProbChartBean of chart
 * data.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbChartBean;

public interface ProbChartView extends BaseView {
    void onError(String message);

    void onChartData(ProbChartBean bean);
}
