/*
 * Gives typed access to the views of the dialog_vip_trial_end layout, plus one bindable variable:
 * the MemberAlertBean.Alert that the dialog shows. The text and image views arrive through the
 * protected constructor from the concrete subclass, which the data binding library creates on
 * inflate or bind. setAlert is left to that subclass, which stores the value in mAlert and
 * requests a rebind; getAlert only reads mAlert. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_vip_trial_end.
 */
public abstract class VipTrialEndBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setAlert and stays null until one is set. It is protected so
     * the subclass can write it.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.MemberAlertBean.Alert mAlert;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;

    /**
     * The concrete subclass calls this with the four views it mapped from the layout. The fields
     * are final, so the binding keeps these views for its whole life.
     */
    protected VipTrialEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView confirmButton
        , android.widget.TextView cancelButton
        , android.widget.ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    /**
     * Implementations store the alert in mAlert and request a rebind. A null alert is accepted.
     */
    public abstract void setAlert(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.MemberAlertBean.Alert alert);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.MemberAlertBean.Alert getAlert() {
        return mAlert;
    }

    @androidx.annotation.NonNull
    public static VipTrialEndBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the returned view to root is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipTrialEndBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<VipTrialEndBinding>inflateInternal(inflater, R.layout.dialog_vip_trial_end, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipTrialEndBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipTrialEndBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the view has no layout parameters from a container until it is
        // attached.
        return ViewDataBinding.<VipTrialEndBinding>inflateInternal(inflater, R.layout.dialog_vip_trial_end, null, false, component);
    }

    public static VipTrialEndBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipTrialEndBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view having come from dialog_vip_trial_end, and the layout id
        // lets the library pick this binding type.
        return (VipTrialEndBinding) bind(component, view, R.layout.dialog_vip_trial_end);
    }
}
