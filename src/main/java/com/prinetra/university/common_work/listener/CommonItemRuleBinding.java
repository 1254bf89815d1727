/*
 * Base for the rule item binding. It holds an index TextView and a content TextView, both public
 * so callers can set their text directly, since the layout declares no data variables. Static
 * inflate and bind factories reach the ViewDataBinding helpers with R.layout.common_item_rule and
 * use the default binding component when none is passed.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_rule.
 */
public abstract class CommonItemRuleBinding extends ViewDataBinding {
    /**
     * Public and final so callers can write the index text directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIndex;
    /**
     * Callers fill the rule text directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in the layout is observed.
     */
    protected CommonItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIndex
        , android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.tvContent = tvContent;
    }

    @androidx.annotation.NonNull
    public static CommonItemRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root may be null only if attachToRoot is false; when it is true, the new view is added
        // to root.
        return ViewDataBinding.<CommonItemRuleBinding>inflateInternal(inflater, R.layout.common_item_rule, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes no parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<CommonItemRuleBinding>inflateInternal(inflater, R.layout.common_item_rule, null, false, component);
    }

    public static CommonItemRuleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemRuleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class; the view must be the root of common_item_rule
        // for the cast to hold.
        return (CommonItemRuleBinding) bind(component, view, R.layout.common_item_rule);
    }
}
