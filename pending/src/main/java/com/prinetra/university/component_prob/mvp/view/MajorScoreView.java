/*
 * Declares the callbacks a major-score screen receives: a failure message, a list of scores with
 * its xjType, or a tip.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.component_prob.bean.ProbMajorScoreBean;

import java.util.List;

public interface MajorScoreView extends BaseView {
    void onFailure(String msg);

    void onMajorScores(List<ProbMajorScoreBean> list, String xjType);

    void onTip(TipBean bean);
}
