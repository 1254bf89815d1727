package com.prinetra.university.component_supersys.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;

/**
 * The base information step: the saved information.
 */
public interface BaseInfoView extends BaseView {
    void showBaseInfo(SuperSysBaseInfoBean infoBean);

    void notifySuccess();
}
