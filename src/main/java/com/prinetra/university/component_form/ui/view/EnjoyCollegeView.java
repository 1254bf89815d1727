/*
 * Declares callbacks for a preferred-college screen: the current preferred list, the full and
 * guessed university lists, a failure signal for the full list, and the outcome of an add request.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;

import java.util.List;

public interface EnjoyCollegeView extends BaseView {
    void onGetEnjoyCollegeList(FormEnjoyCollegeBean result);

    void onGetAllUnivList(List<Univ> res);

    void onGetGuessUnivList(List<Univ> res);

    void onGetAllUnivListFailure();

    void onAddEnjoyCollege(boolean isSuccess);
}
