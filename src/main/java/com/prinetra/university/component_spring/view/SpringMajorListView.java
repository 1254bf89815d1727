package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The spring major library, whose list is another component's fragment: nothing to tell it.
 */
public interface SpringMajorListView extends BaseView {
}
