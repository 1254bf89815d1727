package com.prinetra.university.component_control.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;

import java.util.List;
import java.util.Map;

/**
 * What the control-line presenter tells its screens: a province's lines by year, or a table to
 * share.
 */
public interface ControlShareView extends BaseView {
    void onGetListSuccess(Map<String, List<ControlYearBean>> map);

    void onGetShareSuccess(List<ControlShareBean> datas);
}
