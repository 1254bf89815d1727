package com.prinetra.university.component_form.ui.clear;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormSmartView;

/**
 * The loading panel of the smart fill; it shows what the user set and asks the server nothing.
 */
public class FormSmartPresenter extends BasePresent<FormSmartView> {
}
