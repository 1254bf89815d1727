/*
 * Callback that fills one row's binding with its data and its flags.
 */
package com.prinetra.university.common_work.util.selection.model;

import androidx.databinding.ViewDataBinding;

public interface ItemBinder {
    void bind(ViewDataBinding binder, boolean isChecked, boolean isSelectable, Object item, Object node);
}
