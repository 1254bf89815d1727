package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormLoadingView;

/**
 * The tab of all majors; its list loads its own pages.
 */
public class UnivChooseAllBySpecialPresenter extends BasePresent<FormLoadingView> {
}
