/*
 * Holds the save bar's four TextViews and the four values the bar shows: a click listener, a
 * chosen count, a total and a tip. Callers pass values through the abstract setters.
 * FormLayoutBottomBarBindingImpl implements them by storing the value, flagging it dirty and
 * scheduling a rebind, and the getters only return what was last stored. The static inflate and
 * bind overloads all resolve to form_layout_bottom_bar, using the default component when none is
 * given.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_bottom_bar: how many are chosen out of how many, a tip and the save button (click).
 */
public abstract class FormLayoutBottomBarBinding extends ViewDataBinding {
    /**
     * Null until setClick is called; the implementation rewires btnSave only when this value is
     * set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * Kept as a string; the implementation adds the label, and a "0" fallback for null, when it
     * writes tvCount.
     */
    @androidx.databinding.Bindable
    protected String mCount;
    /**
     * Shown after a slash in tvTotal; a null value shows nothing.
     */
    @androidx.databinding.Bindable
    protected String mTotal;
    @androidx.databinding.Bindable
    protected String mTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTotal;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnSave;

    /**
     * The subclass passes the four views it found. A local field count of 0 means no observables
     * are watched.
     */
    protected FormLayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
        , android.widget.TextView tvTotal
        , android.widget.TextView tvTip
        , android.widget.TextView btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.tvTip = tvTip;
        this.btnSave = btnSave;
    }

    /**
     * Setting null removes the save button's listener on the next rebind.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Null is allowed and is shown as a count of 0.
     */
    public abstract void setCount(@androidx.annotation.Nullable String count);

    @androidx.annotation.Nullable
    public String getCount() {
        return mCount;
    }

    public abstract void setTotal(@androidx.annotation.Nullable String total);

    @androidx.annotation.Nullable
    public String getTotal() {
        return mTotal;
    }

    /**
     * The tip string is written to tvTip unchanged, null included.
     */
    public abstract void setTip(@androidx.annotation.Nullable String tip);

    @androidx.annotation.Nullable
    public String getTip() {
        return mTip;
    }

    @androidx.annotation.NonNull
    public static FormLayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot false the parent only supplies layout
        // params.
        return ViewDataBinding.<FormLayoutBottomBarBinding>inflateInternal(inflater, R.layout.form_layout_bottom_bar, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormLayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormLayoutBottomBarBinding>inflateInternal(inflater, R.layout.form_layout_bottom_bar, null, false, component);
    }

    public static FormLayoutBottomBarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutBottomBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from form_layout_bottom_bar.
        return (FormLayoutBottomBarBinding) bind(component, view, R.layout.form_layout_bottom_bar);
    }
}
