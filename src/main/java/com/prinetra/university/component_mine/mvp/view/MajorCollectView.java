package com.prinetra.university.component_mine.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;

import java.util.List;

/**
 * A page of the collection list: isFirst is the first page (a refresh), else the next one.
 */
public interface MajorCollectView extends BaseView {
    void onLoadFailure();

    void onLoadSuccess(List<MajorName> data, boolean isFirst);
}
