/*
 * Abstract binding for a batch list item, exposing the row, two text views, a checkbox and a
 * divider, plus one bindable click listener. The subclass implements setClick to store the
 * listener and schedule a rebind. getClick returns the stored value. Static inflate and bind
 * overloads create the binding for the item layout.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_batch_chooser.
 */
public abstract class BatchChooserItemBinding extends ViewDataBinding {
    /**
     * Holds the listener for the item's click binding. It is written only through setClick, which
     * also marks it dirty.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpecial;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbSelect;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * All five view references are fixed at construction from views that the subclass has already
     * mapped.
     */
    protected BatchChooserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutItem
        , android.widget.TextView tvName
        , android.widget.TextView tvSpecial
        , android.widget.CheckBox cbSelect
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvName = tvName;
        this.tvSpecial = tvSpecial;
        this.cbSelect = cbSelect;
        this.divider = divider;
    }

    /**
     * Implementations must store the value and trigger a rebind so that the row's click handler
     * follows it.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        // Returns the last value passed to setClick, which may be null.
        return mClick;
    }

    @androidx.annotation.NonNull
    public static BatchChooserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The binding is built by inflating the item layout through the data-binding runtime.
        return ViewDataBinding.<BatchChooserItemBinding>inflateInternal(inflater, R.layout.common_item_batch_chooser, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BatchChooserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The item is inflated with no parent, so it gets no parent layout parameters.
        return ViewDataBinding.<BatchChooserItemBinding>inflateInternal(inflater, R.layout.common_item_batch_chooser, null, false, component);
    }

    public static BatchChooserItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchChooserItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from the item layout.
        return (BatchChooserItemBinding) bind(component, view, R.layout.common_item_batch_chooser);
    }
}
