/*
 * Gives typed access to the two views of the common_item_selector layout: a text view and an image
 * view, held as textView and selectedView. A subclass locates both views and passes them to the
 * constructor. Callers obtain the binding through inflate, which creates the views, or through
 * bind, which wraps an existing view. Each overload without a component argument substitutes
 * DataBindingUtil's default component and delegates to ViewDataBinding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_selector.
 */
public abstract class CommonItemSelectorBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    /**
     * An ImageView, not a text view; the constructor takes it as its last argument, after
     * textView.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView selectedView;

    /**
     * _localFieldCount counts the observable fields the subclass tracks; the views follow in a
     * fixed order, text first and then image.
     */
    protected CommonItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , android.widget.ImageView selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.selectedView = selectedView;
    }

    /**
     * With attachToRoot false, root only shapes the layout parameters, and the caller adds the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static CommonItemSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding inflates R.layout.common_item_selector and builds the matching binding.
        return ViewDataBinding.<CommonItemSelectorBinding>inflateInternal(inflater, R.layout.common_item_selector, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the result detached, with no parent layout parameters.
        return ViewDataBinding.<CommonItemSelectorBinding>inflateInternal(inflater, R.layout.common_item_selector, null, false, component);
    }

    public static CommonItemSelectorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelectorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for a view inflated from common_item_selector, whose layout id is
        // passed so the matching binding is chosen.
        return (CommonItemSelectorBinding) bind(component, view, R.layout.common_item_selector);
    }
}
