package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.SelectedCountView;

/**
 * The major chooser of a university; its screen holds the selection itself.
 */
public class FormMajorChoosePresenter extends BasePresent<SelectedCountView> {
}
