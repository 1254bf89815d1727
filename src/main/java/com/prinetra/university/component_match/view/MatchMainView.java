/*
 * Callbacks driven by MatchRemindPresenter: onGetRemind receives the extra data of the remind
 * response, and onVipLijian receives the discount text. The interface builds on
 * ChooseConditionCallback instead of BaseView.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.component_match.bean.MajorBean;
import com.prinetra.university.component_match.bean.ZnppInfo;

import java.util.List;

public interface MatchMainView extends ChooseConditionCallback {
    void onGetZnppList(ZnppInfo znppInfo);
    void onGetRemind(MatchRemindBean remindBean);
    void onGetMajorList(List<MajorBean> majorBeans);

    void onVipLijian(String lijian);
}
