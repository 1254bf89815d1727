/*
 * Gives typed access to the views of the common_dialog_permission_declare layout. Those views are
 * two TextViews for the title and description, a RecyclerView named permissionList, and a TextView
 * named confirmButton. The inflate overloads create the tree and its binding in one call, and bind
 * attaches to a tree that was already inflated. Every overload without a component argument passes
 * DataBindingUtil's default component on. The fields are final and set in the constructor, so they
 * stay valid for the binding's lifetime.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_dialog_permission_declare.
 */
public abstract class PermissionDeclareBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    /**
     * Nothing in this binding sets a layout manager or adapter, so the caller must supply both
     * before items appear.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView permissionList;
    /**
     * This is a TextView rather than a Button. The layout has no bound variables, so the caller
     * attaches any click listener directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmButton;

    /**
     * The parameter order must match the casts of bindings[1] to bindings[4] in
     * PermissionDeclareBindingImpl.
     */
    protected PermissionDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView descText
        , androidx.recyclerview.widget.RecyclerView permissionList
        , android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.permissionList = permissionList;
        this.confirmButton = confirmButton;
    }

    @androidx.annotation.NonNull
    public static PermissionDeclareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Passing the dialog's container as root with
        // attachToRoot false keeps its layout parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionDeclareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Fixed to the common_dialog_permission_declare layout id, so the library returns the
        // matching concrete class.
        return ViewDataBinding.<PermissionDeclareBinding>inflateInternal(inflater, R.layout.common_dialog_permission_declare, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PermissionDeclareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionDeclareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root view comes back detached and without container layout
        // parameters.
        return ViewDataBinding.<PermissionDeclareBinding>inflateInternal(inflater, R.layout.common_dialog_permission_declare, null, false, component);
    }

    public static PermissionDeclareBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionDeclareBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view being the root of common_dialog_permission_declare.
        return (PermissionDeclareBinding) bind(component, view, R.layout.common_dialog_permission_declare);
    }
}
