/*
 * Receives point records from PointRecordPresenter, or an error callback with no details when
 * loading fails.
 */
package com.prinetra.university.mine.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.PointRecordBean;

import java.util.List;

public interface PointRecordView extends BaseView {

    void onGetRecordSuccess(List<PointRecordBean> records );

    void onGetRecordError();
}
