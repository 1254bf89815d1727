package com.prinetra.university.component_user.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.component_user.bean.ScoreRange;

/**
 * The score form: the province's subject type, the score ranges, and the outcome of saving.
 * onGetScoreRange carries the range of the chosen subjects, onGetScoreRange2 that of the first
 * subject (物理 or 理科) alone.
 */
public interface UserEditGradeView extends BaseView {
    void onGetSubjectTypeError(String message);

    void onGetSubjectType(HomePageBean homePageBean);

    void onGetScoreRange(ScoreRange scoreRange);

    void onGetScoreRange2(ScoreRange scoreRange);

    void onCheckGradeSuccess();

    void onError(String message);

    void onCheckGradeError(String message);

    void onAddGradeSuccess();
}
