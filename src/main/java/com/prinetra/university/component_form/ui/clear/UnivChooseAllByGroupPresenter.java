package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormEmptyView;

/**
 * The tab of all major groups; its list loads its own pages.
 */
public class UnivChooseAllByGroupPresenter extends BasePresent<FormEmptyView> {
}
