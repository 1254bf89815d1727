package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerArticleView;

/**
 * Presenter of the article and video screens; their lists load in their own fragments, so it
 * holds nothing.
 */
public class CareerArticlePresenter extends BasePresent<CareerArticleView> {
}
