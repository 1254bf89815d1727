/*
 * Typed handle on the item_search_3 layout, exposing its one TextView, plus static factories that
 * either inflate the layout or attach to a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so the data binding
 * library picks the concrete class to build.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_search_3.
 */
public abstract class UnivSearchItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    /**
     * Receives a view already located by the subclass. _localFieldCount is passed on for the
     * superclass's observable tracking.
     */
    protected UnivSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static UnivSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it. With true, it is added.
        return ViewDataBinding.<UnivSearchItemBinding>inflateInternal(inflater, R.layout.item_search_3, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static UnivSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root view has no container-derived layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<UnivSearchItemBinding>inflateInternal(inflater, R.layout.item_search_3, null, false, component);
    }

    public static UnivSearchItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivSearchItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding class to build for view. The cast relies
        // on view having been inflated from item_search_3.
        return (UnivSearchItemBinding) bind(component, view, R.layout.item_search_3);
    }
}
