package com.prinetra.university.component_live.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LiveShareBean;

/**
 * What the classroom home presenter tells the screen.
 */
public interface LiveHomeView extends BaseView {
    void onGetShareSuccess(LiveShareBean bean);
}
