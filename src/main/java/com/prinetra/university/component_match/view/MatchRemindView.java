/*
 * View contract that receives a MatchRemindBean through onGetRemind, or an error message string
 * through showError.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MatchRemindBean;

public interface MatchRemindView extends BaseView{
    void onGetRemind(MatchRemindBean remindBean);
    void showError(String message);
}
