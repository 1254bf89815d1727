/*
 * Abstract binding for the vip_dialog_vip_open_choose_raise layout. It exposes a close icon, three
 * NestedRadioLayout levels and a NestedRadioGroup, a price container, price text, old-price
 * container and old-price text for each of the numbers 1 to 3, validity and confirm texts, a blank
 * view, and a bindable ViewClickListener slot. A subclass fills mData through setData and wires
 * the click listener, while this class only stores the views and offers factories. The short
 * inflate and bind overloads pass the default binding component to the deprecated ones, which
 * inflate or bind against the fixed layout id.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VipOpenChooseRaiseBinding extends ViewDataBinding {
    /**
     * Close control; the subclass in this module sets the data-driven click listener on it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Level containers from the radio-group library; the subclass passes bindings[15], [10] and
     * [5] for levels 1, 2 and 3.
     */
    @androidx.annotation.NonNull
    public final com.kyle.radiogrouplib.NestedRadioLayout level1Layout;
    @androidx.annotation.NonNull
    public final com.kyle.radiogrouplib.NestedRadioLayout level2Layout;
    @androidx.annotation.NonNull
    public final com.kyle.radiogrouplib.NestedRadioLayout level3Layout;
    /**
     * The old-price containers and texts come from id-only slots, so nothing in the binding writes
     * their content or visibility.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOldPrice1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOldPrice2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOldPrice3;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPrice1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPrice2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPrice3;
    /**
     * The subclass sets no listener on this group, so callers must handle selection changes
     * themselves.
     */
    @androidx.annotation.NonNull
    public final com.kyle.radiogrouplib.NestedRadioGroup payGroup;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOldPrice1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOldPrice2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOldPrice3;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice3;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelectValid;
    /**
     * Confirm control. In the subclass it shares one click listener with ivClose, so the
     * ViewClickListener must use the View it receives to tell the two apart.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;
    @androidx.annotation.NonNull
    public final View viewBlank;
    /**
     * Holds the listener passed to setData; it is null until set, and getData returns it as
     * stored.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected VipOpenChooseRaiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.kyle.radiogrouplib.NestedRadioLayout level1Layout
        , com.kyle.radiogrouplib.NestedRadioLayout level2Layout
        , com.kyle.radiogrouplib.NestedRadioLayout level3Layout
        , android.widget.LinearLayout llOldPrice1
        , android.widget.LinearLayout llOldPrice2
        , android.widget.LinearLayout llOldPrice3
        , android.widget.LinearLayout llPrice1
        , android.widget.LinearLayout llPrice2
        , android.widget.LinearLayout llPrice3
        , com.kyle.radiogrouplib.NestedRadioGroup payGroup
        , android.widget.TextView tvOldPrice1
        , android.widget.TextView tvOldPrice2
        , android.widget.TextView tvOldPrice3
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvPrice2
        , android.widget.TextView tvPrice3
        , android.widget.TextView tvSelectValid
        , android.widget.TextView tvConfirm
        , View viewBlank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.level1Layout = level1Layout;
        this.level2Layout = level2Layout;
        this.level3Layout = level3Layout;
        this.llOldPrice1 = llOldPrice1;
        this.llOldPrice2 = llOldPrice2;
        this.llOldPrice3 = llOldPrice3;
        this.llPrice1 = llPrice1;
        this.llPrice2 = llPrice2;
        this.llPrice3 = llPrice3;
        this.payGroup = payGroup;
        this.tvOldPrice1 = tvOldPrice1;
        this.tvOldPrice2 = tvOldPrice2;
        this.tvOldPrice3 = tvOldPrice3;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvSelectValid = tvSelectValid;
        this.tvConfirm = tvConfirm;
        this.viewBlank = viewBlank;
    }
    /**
     * In the subclass this stores the listener, sets its dirty bit, notifies the DATA property and
     * requests a rebind.
     */
    public abstract void setData(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener Data);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getData() {
        return mData;
    }
    @androidx.annotation.NonNull
    public static VipOpenChooseRaiseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the view is added to root;
        // with false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VipOpenChooseRaiseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipOpenChooseRaiseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipOpenChooseRaiseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates the fixed dialog layout and returns the binding registered for
        // that layout id.
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_raise, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipOpenChooseRaiseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_raise, null, false, component);
    }
    @Deprecated
    public static VipOpenChooseRaiseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from this dialog layout.
        return (VipOpenChooseRaiseBinding)bind(component, view, com.prinetra.university.component_vip.R.layout.vip_dialog_vip_open_choose_raise);
    }
}
