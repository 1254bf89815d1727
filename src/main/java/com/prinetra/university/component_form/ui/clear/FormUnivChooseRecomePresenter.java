package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.RangeUpdateView;

/**
 * The recommended tab of the university chooser; its lists load their own pages.
 */
public class FormUnivChooseRecomePresenter extends BasePresent<RangeUpdateView> {
}
