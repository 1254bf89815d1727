/*
 * Gives typed access to the common_layout_popup_bottom layout and keeps its one text view in
 * tvBottom. Callers either inflate the layout with an inflate overload or attach to an existing
 * view with bind. Each overload that omits the component passes DataBindingUtil's default
 * component to the overload that takes one. That overload relies on ViewDataBinding to inflate the
 * layout or locate the binding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_layout_popup_bottom.
 */
public abstract class CommonLayoutPopupBottomBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and never changed.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBottom;

    /**
     * Receives the text view that the subclass found and the number of observable fields it
     * tracks.
     */
    protected CommonLayoutPopupBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBottom = tvBottom;
    }

    /**
     * If attachToRoot is false, root contributes only layout parameters, and the caller must add
     * the returned root view.
     */
    @androidx.annotation.NonNull
    public static CommonLayoutPopupBottomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonLayoutPopupBottomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding inflates R.layout.common_layout_popup_bottom and returns the binding for
        // it.
        return ViewDataBinding.<CommonLayoutPopupBottomBinding>inflateInternal(inflater, R.layout.common_layout_popup_bottom, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonLayoutPopupBottomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonLayoutPopupBottomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and false, the inflated view has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<CommonLayoutPopupBottomBinding>inflateInternal(inflater, R.layout.common_layout_popup_bottom, null, false, component);
    }

    public static CommonLayoutPopupBottomBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutPopupBottomBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id makes the library choose this layout's binding, and the cast assumes the
        // view was inflated from common_layout_popup_bottom.
        return (CommonLayoutPopupBottomBinding) bind(component, view, R.layout.common_layout_popup_bottom);
    }
}
