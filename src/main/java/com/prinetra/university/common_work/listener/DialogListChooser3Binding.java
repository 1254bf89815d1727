/*
 * Gives typed handles to the two views of the dialog_list_chooser_3 layout: a RecyclerView and a
 * cancel TextView. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the
 * base-class bind with R.layout.dialog_list_chooser_3, which choose the concrete binding by layout
 * ID. The shorter overloads only add the default DataBindingComponent from DataBindingUtil. The
 * view fields are final and assigned once in the constructor, so they point at the same views for
 * the binding's whole life.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_list_chooser_3.
 */
public abstract class DialogListChooser3Binding extends ViewDataBinding {
    /**
     * Set once from the views found in the inflated tree and never reassigned.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Receives views that a subclass has already located and forwards the observable-field count
     * to ViewDataBinding.
     */
    protected DialogListChooser3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @androidx.annotation.NonNull
    public static DialogListChooser3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListChooser3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout ID passed here decides which concrete binding class inflateInternal builds,
        // so it must stay in step with the cast target.
        return ViewDataBinding.<DialogListChooser3Binding>inflateInternal(inflater, R.layout.dialog_list_chooser_3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters until it is added
     * somewhere.
     */
    @androidx.annotation.NonNull
    public static DialogListChooser3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListChooser3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogListChooser3Binding>inflateInternal(inflater, R.layout.dialog_list_chooser_3, null, false, component);
    }

    /**
     * For a view already inflated from dialog_list_chooser_3, using the default component.
     */
    public static DialogListChooser3Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListChooser3Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind returns a ViewDataBinding picked by layout ID; this cast holds only
        // because that ID maps to this binding type.
        return (DialogListChooser3Binding) bind(component, view, R.layout.dialog_list_chooser_3);
    }
}
