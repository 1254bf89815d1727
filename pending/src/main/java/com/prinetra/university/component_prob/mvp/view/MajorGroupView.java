/*
 * Declares the callback through which major-group data of type ProbMajorGroupBean reaches a
 * screen.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbMajorGroupBean;

public interface MajorGroupView extends BaseView {
    void onData(ProbMajorGroupBean bean);
}
