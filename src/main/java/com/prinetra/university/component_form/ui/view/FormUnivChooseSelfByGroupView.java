package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The university chooser screens; their pages report to their own views.
 */
public interface FormUnivChooseSelfByGroupView extends BaseView {
}
