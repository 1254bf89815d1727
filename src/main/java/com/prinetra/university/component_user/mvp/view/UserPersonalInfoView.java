package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;

import java.util.List;

/**
 * The profile page: the school grades and exam years offered, and the saved information.
 */
public interface UserPersonalInfoView extends BaseView {
    void onGradeExamYearList(List<UserGradeExamYearBean> gradeExamYearList);

    void onSetInfoSuccess();
}
