package com.prinetra.university.component_prob.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_prob.mvp.view.ProbMainView;

/**
 * The probability home loads through its own requests and fragments.
 */
public class ProbMainPresenter extends BasePresent<ProbMainView> {
}
