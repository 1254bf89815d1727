/*
 * Base for the second selector item binding. It holds a LinearLayout container and a name
 * TextView, both public so callers can fill or style them directly, since the layout has no data
 * variables. Static factories inflate R.layout.common_item_selector2 or bind an existing view
 * through the ViewDataBinding helpers, using the default component when none is given.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_selector2.
 */
public abstract class CommonItemSelector2Binding extends ViewDataBinding {
    /**
     * Public container inside the root, so callers can reach it, for example to attach listeners
     * or change its background.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutItem;
    /**
     * Callers set the name text directly; no binding expression writes it.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass passes 0 for _localFieldCount because no observable fields exist.
     */
    protected CommonItemSelector2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutItem
        , android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvName = tvName;
    }

    @androidx.annotation.NonNull
    public static CommonItemSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<CommonItemSelector2Binding>inflateInternal(inflater, R.layout.common_item_selector2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view.
        return ViewDataBinding.<CommonItemSelector2Binding>inflateInternal(inflater, R.layout.common_item_selector2, null, false, component);
    }

    public static CommonItemSelector2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelector2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view is the root of common_item_selector2.
        return (CommonItemSelector2Binding) bind(component, view, R.layout.common_item_selector2);
    }
}
