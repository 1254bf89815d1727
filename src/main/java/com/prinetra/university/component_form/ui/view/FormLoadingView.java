/*
 * A marker interface that adds no methods, so implementers take on only the BaseView contract.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface FormLoadingView extends BaseView {
}
