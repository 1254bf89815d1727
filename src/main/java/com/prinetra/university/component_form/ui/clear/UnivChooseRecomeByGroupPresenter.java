package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.RangeChangeFormView;

/**
 * The recommended tab of major groups; its lists load their own pages.
 */
public class UnivChooseRecomeByGroupPresenter extends BasePresent<RangeChangeFormView> {
}
