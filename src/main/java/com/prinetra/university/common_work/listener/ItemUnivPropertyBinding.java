/*
 * Exposes the two views of the item_univ_property layout, propertyText and divider, and provides
 * the static entry points that create or find a binding. The inflate overloads without a component
 * fill in DataBindingUtil's default component and forward to the overload that takes one, which
 * inflates R.layout.item_univ_property through inflateInternal. The bind overloads attach to a
 * view tree that is already inflated. A concrete subclass supplies the captured views through the
 * protected constructor.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_univ_property.
 */
public abstract class ItemUnivPropertyBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView propertyText;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * Called by the concrete subclass with views it has already located. _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected ItemUnivPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView propertyText
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propertyText = propertyText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static ItemUnivPropertyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemUnivPropertyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemUnivPropertyBinding>inflateInternal(inflater, R.layout.item_univ_property, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemUnivPropertyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemUnivPropertyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return ViewDataBinding.<ItemUnivPropertyBinding>inflateInternal(inflater, R.layout.item_univ_property, null, false, component);
    }

    public static ItemUnivPropertyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnivPropertyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for the given view against item_univ_property. The cast assumes the
        // view's tree came from that layout.
        return (ItemUnivPropertyBinding) bind(component, view, R.layout.item_univ_property);
    }
}
