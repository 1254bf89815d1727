package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormUnivListView;

/**
 * The chooser of single majors; its screen holds the form being edited.
 */
public class FormUnivChooseSelfBySpecialPresenter extends BasePresent<FormUnivListView> {
}
