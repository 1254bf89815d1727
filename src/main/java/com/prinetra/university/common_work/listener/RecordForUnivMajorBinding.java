/*
 * Gives access to the RecyclerView of the common_fragment_record_for_univ_major layout and offers
 * static factories for the binding. Each inflate overload without a component passes
 * DataBindingUtil's default component on, ending in inflateInternal for this layout; bind wraps an
 * already inflated view. A subclass supplies the RecyclerView through the protected constructor.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_fragment_record_for_univ_major.
 */
public abstract class RecordForUnivMajorBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the base class must track for the
     * subclass.
     */
    protected RecordForUnivMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * If attachToRoot is true the new view is added to root; otherwise root only provides layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static RecordForUnivMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecordForUnivMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.common_fragment_record_for_univ_major and returns the binding for its
        // root.
        return ViewDataBinding.<RecordForUnivMajorBinding>inflateInternal(inflater, R.layout.common_fragment_record_for_univ_major, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static RecordForUnivMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecordForUnivMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated without a parent, so the result is detached.
        return ViewDataBinding.<RecordForUnivMajorBinding>inflateInternal(inflater, R.layout.common_fragment_record_for_univ_major, null, false, component);
    }

    public static RecordForUnivMajorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordForUnivMajorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The binding found or created for this layout id is cast to this type.
        return (RecordForUnivMajorBinding) bind(component, view, R.layout.common_fragment_record_for_univ_major);
    }
}
