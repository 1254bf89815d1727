/*
 * Declares the typed view references for the dialog_form_duokui layout and the static factories
 * that build them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_form_duokui, and each bind overload ends in ViewDataBinding.bind. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The three final
 * TextView fields are filled once, through the protected constructor, by the
 * DialogFormDuokuiBindingImpl subclass.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_form_duokui.
 */
public abstract class DialogFormDuokuiBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView closeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * DialogFormDuokuiBindingImpl passes 0.
     */
    protected DialogFormDuokuiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView closeView
        , android.widget.TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.closeView = closeView;
        this.confirmView = confirmView;
    }

    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params for the dialog's top view,
        // but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogFormDuokuiBinding>inflateInternal(inflater, R.layout.dialog_form_duokui, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the parent-less inflate below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFormDuokuiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false means the root LayoutParams in the layout are not
        // applied, and the view comes back unattached.
        return ViewDataBinding.<DialogFormDuokuiBinding>inflateInternal(inflater, R.layout.dialog_form_duokui, null, false, component);
    }

    public static DialogFormDuokuiBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFormDuokuiBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for view, and the cast assumes that
        // class is a DialogFormDuokuiBinding.
        return (DialogFormDuokuiBinding) bind(component, view, R.layout.dialog_form_duokui);
    }
}
