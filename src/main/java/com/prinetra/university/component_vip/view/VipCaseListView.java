/*
 * Callbacks for loading a list of VIP cases: the items, an empty result, or an error that carries
 * no details.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.SimpleVipCaseBean;

import java.util.List;

public interface VipCaseListView extends BaseView {
    void onGetCaseList(List<SimpleVipCaseBean.InfoBean> beanList);

    void onCaseListEmpty();

    void onCaseListError();
}
