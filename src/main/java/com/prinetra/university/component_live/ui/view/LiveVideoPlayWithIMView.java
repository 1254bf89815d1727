package com.prinetra.university.component_live.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveShareBean;

/**
 * What the lesson presenter tells the page that plays a lesson with its chat.
 */
public interface LiveVideoPlayWithIMView extends BaseView {
    void onDetailSuccess(LessonIMBean bean);

    void onGetShareSuccess(LiveShareBean bean);
}
