package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The spring news list, whose list is another component's fragment: nothing to tell it.
 */
public interface SpringInfoListView extends BaseView {
}
