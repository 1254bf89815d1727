/*
 * Callbacks that VipExpertDetailPresenter drives: expert detail and list results, errors and toast
 * text. Extending ChooseConditionCallback lets a VipChooseConditionLoader attach to the same view.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

public interface ExpertDetailView extends BaseView, ChooseConditionCallback{
    void onExpertError(BaseException e);

    void onGetExpert(Expert expert);

    void onGetExpertBean(ExpertBean list);

    void toast(String msg);
}
