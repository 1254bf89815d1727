/*
 * Callbacks for loading one VIP case detail, with separate methods for a result, an empty result
 * and a failure.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.SimpleVipCaseDetailBean;

public interface VipCaseDetailView  extends BaseView {
    void onGetVipCaseDetailSuccess(SimpleVipCaseDetailBean.InfoBean bean);
    void onGetVipCaseDetailEmpty();
    void onGetVipCaseDetailError();
}
