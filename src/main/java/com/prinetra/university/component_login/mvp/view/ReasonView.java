/*
 * Adds callbacks for receiving a list of ReasonBean entries and for a completed deletion.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_login.bean.ReasonBean;

import java.util.List;

public interface ReasonView extends BaseView {
    void onGetSuccess(List<ReasonBean> reasons);
    void onDeleteSuccess();
}
