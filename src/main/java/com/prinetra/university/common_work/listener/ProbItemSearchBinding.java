/*
 * Holds the seven named views of the prob_item_search layout as public final fields and offers
 * static ways to get the binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which inflate the layout through inflateInternal; bind
 * wraps a view that is already inflated. A concrete subclass supplies the views through the
 * protected constructor and does the actual binding work.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout prob_item_search.
 */
public abstract class ProbItemSearchBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutItem;
    @androidx.annotation.NonNull
    public final android.view.View viewSelector;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewZsAvailable;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewZsUnavailable;
    @androidx.annotation.NonNull
    public final android.view.View viewExtra;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Subclasses pass each view already found in the inflated tree; _localFieldCount tells the
     * base class how many observable fields it must track, and the implementation in this package
     * passes 0.
     */
    protected ProbItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutItem
        , android.view.View viewSelector
        , android.widget.TextView tvName
        , android.widget.TextView viewZsAvailable
        , android.widget.TextView viewZsUnavailable
        , android.view.View viewExtra
        , android.widget.ImageView ivArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.viewSelector = viewSelector;
        this.tvName = tvName;
        this.viewZsAvailable = viewZsAvailable;
        this.viewZsUnavailable = viewZsUnavailable;
        this.viewExtra = viewExtra;
        this.ivArrow = ivArrow;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is left
     * unattached; with true it is added to root.
     */
    @androidx.annotation.NonNull
    public static ProbItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.prob_item_search and returns the binding built for its
        // root view.
        return ViewDataBinding.<ProbItemSearchBinding>inflateInternal(inflater, R.layout.prob_item_search, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ProbItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProbItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ProbItemSearchBinding>inflateInternal(inflater, R.layout.prob_item_search, null, false, component);
    }

    /**
     * view should be the root of an inflated prob_item_search layout; the default component is
     * used.
     */
    public static ProbItemSearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbItemSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id, and the result is cast
        // to this type.
        return (ProbItemSearchBinding) bind(component, view, R.layout.prob_item_search);
    }
}
