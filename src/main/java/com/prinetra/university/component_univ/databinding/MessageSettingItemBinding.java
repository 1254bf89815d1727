/*
 * Declares the two TextViews of the univ_item_msg_set layout, tvName and tvChildren, as final
 * fields for code that fills this item. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the binding it maps to that layout. That binding's constructor hands
 * the views to the protected constructor here, which only stores them. The overloads differ in how
 * they treat the parent and in which DataBindingComponent they pass; the short forms fill in
 * DataBindingUtil's default.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.univ_item_msg_set: its views with ids as final fields and its variables.
 */
public abstract class MessageSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvChildren;

    protected MessageSettingItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvChildren
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvChildren = tvChildren;
    }

    @NonNull
    public static MessageSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageSettingItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_msg_set, root, attachToRoot, component);
    }

    @NonNull
    public static MessageSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The top element's layout_ attributes
        // then have no parent to resolve against, and the caller must attach the returned view.
        return ViewDataBinding.<MessageSettingItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_msg_set, null, false, component);
    }

    public static MessageSettingItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from univ_item_msg_set, because ViewDataBinding resolves the binding
        // by the layout id given here.
        return ViewDataBinding.<MessageSettingItemBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_msg_set);
    }
}
