package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.SelectionRangeView;

/**
 * The recommended tab of majors; its lists load their own pages.
 */
public class UnivChooseRecomeBySpecialPresenter extends BasePresent<SelectionRangeView> {
}
