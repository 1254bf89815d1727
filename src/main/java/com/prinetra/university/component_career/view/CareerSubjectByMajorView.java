package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View of 专业查选科: a chosen search word opens the search with it; the search keys shown are
 * the history or the hot ones.
 */
public interface CareerSubjectByMajorView extends BaseView {
    void jumpToResult(String keyword);

    void updateKeys(boolean isHistory);
}
