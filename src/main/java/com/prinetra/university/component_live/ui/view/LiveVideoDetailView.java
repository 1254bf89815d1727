/*
 * Callbacks the course presenter makes after successful requests, and only while this view is
 * attached.
 */
package com.prinetra.university.component_live.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveShareBean;

/**
 * What the course detail presenter tells the course page.
 */
public interface LiveVideoDetailView extends BaseView {
    void onDetail(CourseBean course);

    void onCollectSuccess(String msg);

    void onCancelCollectSuccess(String msg);

    /**
     * Never called with a null lesson, because the presenter skips that case.
     */
    void onNewsSuccess(LessonBean lesson);

    void onGetShareSuccess(LiveShareBean bean);
}
