/*
 * Gives typed access to the two views of common_layout_record_remove: a plain View held as
 * viewCancel and an image view held as ivRemove. A subclass finds both views and passes them to
 * the constructor in that order. Callers get the binding from the inflate overloads or wrap an
 * existing view with bind. Each overload without a component argument falls back to
 * DataBindingUtil's default component and delegates to ViewDataBinding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_layout_record_remove.
 */
public abstract class CommonLayoutRecordRemoveBinding extends ViewDataBinding {
    /**
     * Typed only as View, so code using it gets no widget-specific methods; it is set once in the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewCancel;
    /**
     * Set once in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRemove;

    /**
     * A subclass passes viewCancel before ivRemove, together with the number of observable fields
     * it tracks.
     */
    protected CommonLayoutRecordRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewCancel
        , android.widget.ImageView ivRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewCancel = viewCancel;
        this.ivRemove = ivRemove;
    }

    /**
     * When attachToRoot is false, root provides only layout parameters, and the caller must add
     * the returned root view.
     */
    @androidx.annotation.NonNull
    public static CommonLayoutRecordRemoveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonLayoutRecordRemoveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.common_layout_record_remove via ViewDataBinding and returns its
        // binding.
        return ViewDataBinding.<CommonLayoutRecordRemoveBinding>inflateInternal(inflater, R.layout.common_layout_record_remove, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonLayoutRecordRemoveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonLayoutRecordRemoveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false produce a detached view with no parent layout parameters.
        return ViewDataBinding.<CommonLayoutRecordRemoveBinding>inflateInternal(inflater, R.layout.common_layout_record_remove, null, false, component);
    }

    public static CommonLayoutRecordRemoveBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutRecordRemoveBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects a view from common_layout_record_remove, and the layout id lets the
        // library select that layout's binding.
        return (CommonLayoutRecordRemoveBinding) bind(component, view, R.layout.common_layout_record_remove);
    }
}
