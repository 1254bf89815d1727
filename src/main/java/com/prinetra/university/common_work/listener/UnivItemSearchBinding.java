/*
 * Holds typed references to the two name text views, the tag text view and the arrow image of the
 * univ_item_search layout. Instances come from inflating that layout or from binding a view
 * already inflated from it. No data variables are declared, so callers fill the views themselves.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, and those call ViewDataBinding's library helpers with R.layout.univ_item_search.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout univ_item_search.
 */
public abstract class UnivItemSearchBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Stores each view argument, in order, in the final field of the same name; the fields are
     * never reassigned afterwards.
     */
    protected UnivItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView tvName
        , android.widget.TextView tagView
        , android.widget.ImageView ivArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.tvName = tvName;
        this.tagView = tagView;
        this.ivArrow = ivArrow;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivItemSearchBinding>inflateInternal(inflater, R.layout.univ_item_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
     * applied.
     */
    @androidx.annotation.NonNull
    public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivItemSearchBinding>inflateInternal(inflater, R.layout.univ_item_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from univ_item_search instead of inflating a new one.
     */
    public static UnivItemSearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding class registered for univ_item_search.
     */
    @Deprecated
    public static UnivItemSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (UnivItemSearchBinding) bind(component, view, R.layout.univ_item_search);
    }
}
