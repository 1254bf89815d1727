/*
 * Gives typed access to the one TextView, tvTip, in the common_popup_tip layout. The inflate
 * overloads create the tree and its binding together, and bind wraps an already inflated tree.
 * Every overload without a component argument passes DataBindingUtil's default component on. The
 * caller sets the tip text on tvTip directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_popup_tip.
 */
public abstract class PopupTipBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it is non-null for the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;

    /**
     * Only a subclass can construct this, passing in the TextView it maps from the inflated tree.
     */
    protected PopupTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }

    @androidx.annotation.NonNull
    public static PopupTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Passing root with attachToRoot false lends layout
        // parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed to common_popup_tip, so the library builds the matching concrete
        // class.
        return ViewDataBinding.<PopupTipBinding>inflateInternal(inflater, R.layout.common_popup_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PopupTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent, the tip view is returned detached, ready to be placed in whatever
        // window shows it.
        return ViewDataBinding.<PopupTipBinding>inflateInternal(inflater, R.layout.common_popup_tip, null, false, component);
    }

    public static PopupTipBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of common_popup_tip.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library resolving a binding for common_popup_tip.
        return (PopupTipBinding) bind(component, view, R.layout.common_popup_tip);
    }
}
