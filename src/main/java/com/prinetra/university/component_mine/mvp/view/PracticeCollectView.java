package com.prinetra.university.component_mine.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseProblemBean;

import java.util.List;

/**
 * A page of the collection list: isFirst is the first page (a refresh), else the next one.
 */
public interface PracticeCollectView extends BaseView {
    void onLoadFailure();

    void onLoadSuccess(List<RaiseProblemBean> data, boolean isFirst);

    /**
     * The subjects of the filter are known: presenter.subjects holds them.
     */
    void initSubjectFilter();
}
