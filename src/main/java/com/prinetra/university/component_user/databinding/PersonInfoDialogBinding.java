/*
 * Gives typed access to the three buttons of the user_dialog_personal_info layout and has no
 * bindable variables, so callers attach click handling to btnCancel, btnClose and btnConfirm
 * directly. Each inflate and bind overload passes that one layout id to inflateInternal or bind
 * and casts the result to this type.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_user.R;

/**
 * Binding of the prompt shown when the information page is left unfinished.
 */
public abstract class PersonInfoDialogBinding extends ViewDataBinding {
    /**
     * None of the three gets a listener from this binding; the caller sets them.
     */
    @androidx.annotation.NonNull
    public final TextView btnCancel;
    @androidx.annotation.NonNull
    public final TextView btnClose;
    @androidx.annotation.NonNull
    public final TextView btnConfirm;

    /**
     * The views arrive in the order btnCancel, btnClose, btnConfirm, matching slots 1 to 3 of the
     * subclass.
     */
    protected PersonInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnClose
        , TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Returns the root unattached, since no parent is given.
     */
    @androidx.annotation.NonNull
    public static PersonInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (PersonInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_personal_info, null, false, bindingComponent);
    }

    /**
     * A parent gives the root matching layout params; attachToRoot true also adds it to that
     * parent.
     */
    @androidx.annotation.NonNull
    public static PersonInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonInfoDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (PersonInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_personal_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_dialog_personal_info.
     */
    public static PersonInfoDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component to wrap a tree that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonInfoDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (PersonInfoDialogBinding) bind(bindingComponent, view, R.layout.user_dialog_personal_info);
    }
}
