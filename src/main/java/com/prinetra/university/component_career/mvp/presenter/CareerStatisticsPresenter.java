package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerStatisticsView;

/**
 * Presenter of the statistics screens; they load nothing, so it holds nothing.
 */
public class CareerStatisticsPresenter extends BasePresent<CareerStatisticsView> {
}
