/*
 * Holds the tip image and close button of the raise_activity_tip layout and offers static
 * factories to create the binding. The inflate overloads without a component supply
 * DataBindingUtil's default component and inflate the layout through inflateInternal; bind wraps a
 * view that is already inflated.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout raise_activity_tip.
 */
public abstract class RaiseTipBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnClose;

    /**
     * The subclass passes the views it found; _localFieldCount is the count of observable fields
     * tracked by the base class.
     */
    protected RaiseTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTip
        , android.widget.TextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.btnClose = btnClose;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; when true the view is
     * added to it.
     */
    @androidx.annotation.NonNull
    public static RaiseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RaiseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.raise_activity_tip and returns its binding.
        return ViewDataBinding.<RaiseTipBinding>inflateInternal(inflater, R.layout.raise_activity_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static RaiseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RaiseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.<RaiseTipBinding>inflateInternal(inflater, R.layout.raise_activity_tip, null, false, component);
    }

    public static RaiseTipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Cast of the binding the base bind finds or creates for this layout id.
        return (RaiseTipBinding) bind(component, view, R.layout.raise_activity_tip);
    }
}
