/*
 * Declares one callback telling the implementing view how many items are selected.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SelectedCountView extends BaseView {
    void numOfSelected(int numOfSelected);
}
