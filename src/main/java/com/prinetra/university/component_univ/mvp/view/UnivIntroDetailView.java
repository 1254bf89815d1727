package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the full introduction of a university (UnivIntroDetailActivity).
 */
public interface UnivIntroDetailView extends BaseView {
}
