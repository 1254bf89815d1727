/*
 * Declares the single callback through which a ProbGdBean reaches the detail screen.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbGdBean;

public interface ProbGdDetailView extends BaseView {
    void onData(ProbGdBean bean);
}
