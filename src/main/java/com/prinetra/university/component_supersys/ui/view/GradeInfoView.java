/*
 * The callbacks GradeInfoPresenter makes on its step after a load or a save.
 */
package com.prinetra.university.component_supersys.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;

/**
 * A grade step: the saved grade.
 */
public interface GradeInfoView extends BaseView {
    void showGradeInfo(SuperSysGradeInfoBean gradeInfoBean);

    /**
     * Called only after a save succeeds.
     */
    void notifySuccess();
}
