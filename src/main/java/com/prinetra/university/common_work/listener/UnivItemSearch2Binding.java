/*
 * Holds typed references to the indicator view, two text views and the arrow image of the
 * univ_item_search_2 layout. Instances come from inflating that layout or from binding a view
 * already inflated from it. There are no data variables, so callers set the views' contents
 * directly. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, which call ViewDataBinding's library helpers with
 * R.layout.univ_item_search_2.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout univ_item_search_2.
 */
public abstract class UnivItemSearch2Binding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View indicatorView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Stores each view argument, in order, in the final field of the same name; the fields are
     * never reassigned afterwards.
     */
    protected UnivItemSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View indicatorView
        , android.widget.TextView nameText
        , android.widget.TextView tvName
        , android.widget.ImageView ivArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.nameText = nameText;
        this.tvName = tvName;
        this.ivArrow = ivArrow;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static UnivItemSearch2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemSearch2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivItemSearch2Binding>inflateInternal(inflater, R.layout.univ_item_search_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
     * applied.
     */
    @androidx.annotation.NonNull
    public static UnivItemSearch2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemSearch2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivItemSearch2Binding>inflateInternal(inflater, R.layout.univ_item_search_2, null, false, component);
    }

    /**
     * Wraps a view already inflated from univ_item_search_2 instead of inflating a new one.
     */
    public static UnivItemSearch2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding class registered for univ_item_search_2.
     */
    @Deprecated
    public static UnivItemSearch2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (UnivItemSearch2Binding) bind(component, view, R.layout.univ_item_search_2);
    }
}
