package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View of the article and video screens; their lists load in their own fragments.
 */
public interface CareerArticleView extends BaseView {
}
