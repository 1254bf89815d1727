/*
 * Load callbacks for CareerVideoBean lists; success adds an isClearData flag, and failure has no
 * arguments.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerVideoBean;

import java.util.List;

public interface CareerVideoView extends BaseView {
    void onLoadSuccess(List<CareerVideoBean> ls, boolean isClearData);

    void onLoadFailure();
}
