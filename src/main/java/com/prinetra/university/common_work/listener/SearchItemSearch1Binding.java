/*
 * Gives typed access to the three text views of the search_item_search_1 layout. It builds an
 * instance either by inflating that layout or by binding a view already inflated from it. Every
 * static factory passes this layout's resource id to the data binding library, so the object
 * returned is a concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout search_item_search_1.
 */
public abstract class SearchItemSearch1Binding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view array and never reassigned, so it stays
     * valid for the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCategory;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLevel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; subclasses pass
     * in the text views they found in the inflated tree.
     */
    protected SearchItemSearch1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvCategory
        , android.widget.TextView tvLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvCategory = tvCategory;
        this.tvLevel = tvLevel;
    }

    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent still supplies layout parameters for the inflated
        // row but does not receive it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which picks the binding class
        // registered for this layout id.
        return ViewDataBinding.<SearchItemSearch1Binding>inflateInternal(inflater, R.layout.search_item_search_1, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchItemSearch1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<SearchItemSearch1Binding>inflateInternal(inflater, R.layout.search_item_search_1, null, false, component);
    }

    public static SearchItemSearch1Binding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an inflated search_item_search_1 tree for the library to
        // return this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemSearch1Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast depends on the library mapping this layout id to a subclass of this type.
        return (SearchItemSearch1Binding) bind(component, view, R.layout.search_item_search_1);
    }
}
