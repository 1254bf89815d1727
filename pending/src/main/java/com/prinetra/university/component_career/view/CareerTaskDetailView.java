/*
 * Callback contract for a task detail screen: one method delivers the loaded detail bean, the
 * other signals a completed update.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerTaskDetailBean;

public interface CareerTaskDetailView extends BaseView {

    void onGetTaskDetailSuccess(@org.jetbrains.annotations.d_2 CareerTaskDetailBean data);

    void onUpdateTaskSuccess();
}
