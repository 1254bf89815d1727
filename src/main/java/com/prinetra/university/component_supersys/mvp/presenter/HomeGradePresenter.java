package com.prinetra.university.component_supersys.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_supersys.mvp.view.HomeGradeView;

/**
 * The grades step makes no request of its own; its two grade steps do.
 */
public class HomeGradePresenter extends BasePresent<HomeGradeView> {
}
