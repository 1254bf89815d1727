package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerSubjectByDataView;

/**
 * Presenter of 数读选科; the screen loads nothing, so it holds nothing.
 */
public class CareerSubjectByDataPresenter extends BasePresent<CareerSubjectByDataView> {
}
