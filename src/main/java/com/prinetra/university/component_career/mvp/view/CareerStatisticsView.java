package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View of the statistics screens, which show placeholder rows only.
 */
public interface CareerStatisticsView extends BaseView {
}
