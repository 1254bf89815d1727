/*
 * Receives SimpleVipQuestionPresenter's result: the list on success, or an error call when the
 * list is null or the request fails.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipQuestionBean;

import java.util.List;

/**
 * The VIP FAQ list.
 */
public interface SimpleVipQuestionView extends BaseView {
    void onGetVipQuestionSuccess(List<VipQuestionBean> question);

    void onGetVipQuestionError();
}
