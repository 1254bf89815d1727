package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_prob.bean.ProbCommonBean;

import java.util.List;

/**
 * A university's probability, and the other universities of its batch.
 */
public interface ProbCommonDetailView extends BaseView {
    void onData(ProbCommonBean data);

    void onUnivSuccess(List<Univ> univs);

    void onUnivError();
}
