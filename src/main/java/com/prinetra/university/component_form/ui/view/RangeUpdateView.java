/*
 * Declares one callback that reports a changed item range by type, start and count.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface RangeUpdateView extends BaseView {
    void onItemRangeChanged(int type, int start, int count);
}
