package com.prinetra.university.component_supersys.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The grades step, which hosts a grade step for the last exam and one for the gaokao.
 */
public interface HomeGradeView extends BaseView {
}
