package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View of 数读选科, which shows placeholder rows only.
 */
public interface CareerSubjectByDataView extends BaseView {
}
