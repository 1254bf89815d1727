/*
 * Declares one callback that delivers ProbMajorSpecialBean data and says whether it is a load-more
 * page.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;

public interface MajorSpecialView extends BaseView {

    void onData(ProbMajorSpecialBean bean,boolean isLoadMore);
}
