/*
 * Base for the permission tip item binding. It exposes an icon ImageView and name and description
 * TextViews, and declares no data variables, so callers fill these views directly. Static
 * factories inflate R.layout.common_item_permission_tip or bind an existing view, and fall back to
 * the default binding component when none is given.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_permission_tip.
 */
public abstract class CommonItemPermissionTipBinding extends ViewDataBinding {
    /**
     * Public and final so callers can set the icon; the binding itself never writes to it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * Callers set the name text directly; no expression feeds it.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The subclass passes 0 for _localFieldCount because the layout has no observable fields.
     */
    protected CommonItemPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    @androidx.annotation.NonNull
    public static CommonItemPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which the deprecated overload below accepts
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If attachToRoot is true, the new view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<CommonItemPermissionTipBinding>inflateInternal(inflater, R.layout.common_item_permission_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the caller must place the returned root view.
        return ViewDataBinding.<CommonItemPermissionTipBinding>inflateInternal(inflater, R.layout.common_item_permission_tip, null, false, component);
    }

    public static CommonItemPermissionTipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemPermissionTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binder's result; the view must be this layout's root for the cast to hold.
        return (CommonItemPermissionTipBinding) bind(component, view, R.layout.common_item_permission_tip);
    }
}
