/*
 * Receives the prize list loaded by PointPrizePresenter, or a bare error signal when the request
 * fails.
 */
package com.prinetra.university.mine.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.PointPrizeBean;

import java.util.List;

public interface PointPrizeView extends BaseView {

    void onGetPriceSuccess(List<PointPrizeBean> prizes);

    void onGetPriceError();
}
