/*
 * Abstract binding for the batch chooser fragment layout, exposing the container LinearLayout and
 * the batch TextView as public final fields. The static inflate and bind overloads resolve to a
 * concrete binding through the data-binding runtime. The overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout fragment_common_batch_chooser.
 */
public abstract class BatchChooserBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatch;

    /**
     * Fields are assigned once here from views that the subclass has already located, so they stay
     * fixed for the life of the binding.
     */
    protected BatchChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView tvBatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvBatch = tvBatch;
    }

    @androidx.annotation.NonNull
    public static BatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return ViewDataBinding.<BatchChooserBinding>inflateInternal(inflater, R.layout.fragment_common_batch_chooser, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attaching, the view is inflated without parent layout
        // parameters.
        return ViewDataBinding.<BatchChooserBinding>inflateInternal(inflater, R.layout.fragment_common_batch_chooser, null, false, component);
    }

    public static BatchChooserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated. The cast expects the view to come from the same
        // layout.
        return (BatchChooserBinding) bind(component, view, R.layout.fragment_common_batch_chooser);
    }
}
