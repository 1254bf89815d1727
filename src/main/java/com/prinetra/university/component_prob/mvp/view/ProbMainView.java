/*
 * Marker view interface for the probability home screen; it declares no callbacks.
 */
package com.prinetra.university.component_prob.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ProbMainView extends BaseView {
}
