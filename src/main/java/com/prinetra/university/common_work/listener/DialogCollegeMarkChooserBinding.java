/*
 * Exposes the RecyclerView and the confirm and cancel TextViews of dialog_college_mark_chooser,
 * plus static factories. inflate without a component supplies the default DataBindingComponent and
 * delegates to the deprecated overload, which inflates the layout by resource id through
 * inflateInternal, while bind wraps a view that was already inflated. Nothing is bindable, so
 * callers work with the views directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_college_mark_chooser.
 */
public abstract class DialogCollegeMarkChooserBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelView;

    /**
     * Fields are final and set once here, so a binding always refers to the views of the tree it
     * was built from.
     */
    protected DialogCollegeMarkChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView confirmView
        , android.widget.TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    @androidx.annotation.NonNull
    public static DialogCollegeMarkChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCollegeMarkChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout parameters.
        return ViewDataBinding.<DialogCollegeMarkChooserBinding>inflateInternal(inflater, R.layout.dialog_college_mark_chooser, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogCollegeMarkChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCollegeMarkChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent: layout parameters on the XML root are dropped until the view joins a
        // container.
        return ViewDataBinding.<DialogCollegeMarkChooserBinding>inflateInternal(inflater, R.layout.dialog_college_mark_chooser, null, false, component);
    }

    public static DialogCollegeMarkChooserBinding bind(@androidx.annotation.NonNull View view) {
        // Builds a binding over a view that already exists, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCollegeMarkChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from dialog_college_mark_chooser.
        return (DialogCollegeMarkChooserBinding) bind(component, view, R.layout.dialog_college_mark_chooser);
    }
}
