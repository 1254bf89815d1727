package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerSubjectView;

/**
 * Presenter of the smart subject choice; its pages load their own data, so it only keeps the view.
 */
public class CareerSubjectPresenter extends BasePresent<CareerSubjectView> {
    public void attachView(CareerSubjectView view) {
        attach(view);
    }
}
