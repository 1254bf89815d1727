/*
 * Exposes the RecyclerView and the close TextView of the dialog_list_chooser layout as final
 * fields. Static factories create the binding either by inflating that layout or by wrapping a
 * view already built from it. Each path ends in ViewDataBinding.inflateInternal or the base-class
 * bind with R.layout.dialog_list_chooser, which selects the concrete class for that layout ID. The
 * overloads without a component argument pass DataBindingUtil's default DataBindingComponent, so
 * callers rarely need the deprecated forms.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_list_chooser.
 */
public abstract class DialogListChooserBinding extends ViewDataBinding {
    /**
     * Assigned once from the mapped view tree; final, so the reference never changes.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView closeView;

    /**
     * Subclasses call this with the views they have already located; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected DialogListChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters; when true, the layout is
     * also added to it.
     */
    @androidx.annotation.NonNull
    public static DialogListChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout ID ties this call to the matching concrete binding; a mismatch would break
        // the generic return type at runtime.
        return ViewDataBinding.<DialogListChooserBinding>inflateInternal(inflater, R.layout.dialog_list_chooser, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters are applied.
     */
    @androidx.annotation.NonNull
    public static DialogListChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogListChooserBinding>inflateInternal(inflater, R.layout.dialog_list_chooser, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from dialog_list_chooser, using the default
     * component.
     */
    public static DialogListChooserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result of the base-class bind is typed only as ViewDataBinding, so the cast relies
        // on the layout ID choosing this class.
        return (DialogListChooserBinding) bind(component, view, R.layout.dialog_list_chooser);
    }
}
