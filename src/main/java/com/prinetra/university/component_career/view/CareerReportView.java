/*
 * Marker contract that adds no methods to BaseView for a report screen.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerReportView extends BaseView {
}
