package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormUnivChooseSelfByGroupView;

/**
 * The university chooser; its pages load their own lists.
 */
public class FormUnivChoosePresenter extends BasePresent<FormUnivChooseSelfByGroupView> {
}
