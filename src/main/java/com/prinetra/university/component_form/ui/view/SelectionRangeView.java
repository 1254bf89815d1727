/*
 * Combines the item-range-change callback and the selected-count callback in a single interface.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SelectionRangeView extends BaseView {
    void onItemRangeChanged(int type, int start, int count);

    void numOfSelected(int numOfSelected);
}
