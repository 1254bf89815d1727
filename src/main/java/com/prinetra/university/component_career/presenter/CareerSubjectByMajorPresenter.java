package com.prinetra.university.component_career.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.view.CareerSubjectByMajorView;

/**
 * Presenter of 专业查选科; the screen requests its catalogue through CareerRequestUtils, so it
 * holds nothing.
 */
public class CareerSubjectByMajorPresenter extends BasePresent<CareerSubjectByMajorView> {
}
