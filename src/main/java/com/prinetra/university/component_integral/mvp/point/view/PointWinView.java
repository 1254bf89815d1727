package com.prinetra.university.component_integral.mvp.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;

/**
 * The points page: the tasks with today's progress, and the new-user flags.
 */
public interface PointWinView extends BaseView {
    void onPointWinSuccess(PointWinBean pointWinBean);

    void onPointWinError();

    void onPointNewSuccess(PointWinBean bean);
}
