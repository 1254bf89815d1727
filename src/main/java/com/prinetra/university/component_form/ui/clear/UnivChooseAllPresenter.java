package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormStatusView;

/**
 * The tab of all universities; its list loads its own pages.
 */
public class UnivChooseAllPresenter extends BasePresent<FormStatusView> {
}
