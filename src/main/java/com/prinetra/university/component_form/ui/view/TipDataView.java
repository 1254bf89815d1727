/*
 * Declares one callback that passes a tip string annotated as possibly null.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface TipDataView extends BaseView {
    void onTipData(@Nullable String tipData);
}
