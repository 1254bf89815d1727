/*
 * Declares a single callback, onReport, which takes no arguments, on top of BaseView.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ReportView extends BaseView {
    void onReport();
}
