package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;

import java.util.List;

/**
 * The wrong questions of one subject: a page loaded (isEdit tells a reload), a failed load, and a
 * deletion done.
 */
public interface RaiseWrongListView extends BaseView {
    void onDataSuccess(boolean isRefresh, List<RaiseWrongBean> beans, boolean isEdit);

    void onDataFailure();

    void onDeleteSuccess();
}
