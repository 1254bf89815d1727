/*
 * Declares the typed handle for the form_fragment_form_self layout: three views as final fields
 * and one bindable string, the batch title, whose setter a subclass supplies. The static inflate
 * and bind methods build or attach the binding through ViewDataBinding. Each overload without a
 * component passes DataBindingUtil's default one along, so every path ends in inflateInternal or
 * bind with this layout's id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_form_self: the batches with their lines for the user's score year.
 */
public abstract class FormFragmentFormSelfBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mBatchTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatchTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The views arrive already found in the inflated tree; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected FormFragmentFormSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvBatchTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvBatchTitle = tvBatchTitle;
        this.recyclerView = recyclerView;
    }

    /**
     * FormFragmentFormSelfBindingImpl stores the value, sets its dirty bit and schedules a rebind;
     * null is accepted.
     */
    public abstract void setBatchTitle(@androidx.annotation.Nullable String batchTitle);

    @androidx.annotation.Nullable
    public String getBatchTitle() {
        return mBatchTitle;
    }

    @androidx.annotation.NonNull
    public static FormFragmentFormSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentFormSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormFragmentFormSelfBinding>inflateInternal(inflater, R.layout.form_fragment_form_self, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormFragmentFormSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentFormSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false gives a detached view with no parent layout parameters.
        return ViewDataBinding.<FormFragmentFormSelfBinding>inflateInternal(inflater, R.layout.form_fragment_form_self, null, false, component);
    }

    public static FormFragmentFormSelfBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFragmentFormSelfBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of a form_fragment_form_self layout.
        return (FormFragmentFormSelfBinding) bind(component, view, R.layout.form_fragment_form_self);
    }
}
