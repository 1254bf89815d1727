package com.prinetra.university.component_career.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.view.CareerPlanView;

/**
 * Presenter of the assessment tab; the fragment asks for the SSO token itself, so it holds nothing.
 */
public class AssessmentPresenter extends BasePresent<CareerPlanView> {
}
