/*
 * Presenter for the spring major library, adding nothing to BasePresent's members.
 */
package com.prinetra.university.component_spring.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_spring.view.SpringMajorListView;

public class SpringMajorListPresenter extends BasePresent<SpringMajorListView> {
}
