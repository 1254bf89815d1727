/*
 * Callbacks through which PointExchangePresenter reports whether an exchange request succeeded or
 * failed.
 */
package com.prinetra.university.mine.point.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PointExchangeView extends BaseView {

    void onExchangeSuccess();

    void onExchangeError();

}
