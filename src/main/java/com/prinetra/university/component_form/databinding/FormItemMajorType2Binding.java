/*
 * Binds the form_item_major_type2 layout, exposing nameText and two bindable values: a name string
 * and a ViewClickListener click handler. Callers get an instance from the static inflate or bind
 * methods, then call setName and setClickHandler, which are abstract here.
 * FormItemMajorType2BindingImpl stores each value and schedules a rebind that writes it into the
 * views. The getters return the last value stored, which may not be on screen yet.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_type2: a class of majors to tap.
 */
public abstract class FormItemMajorType2Binding extends ViewDataBinding {
    /**
     * Last value passed to setName; null until set.
     */
    @androidx.databinding.Bindable
    protected String mName;
    /**
     * Receives taps on the item's root; null means no click listener is installed.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClickHandler;
    /**
     * Shows mName after each rebind.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    protected FormItemMajorType2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * The view changes on the next rebind, not inside this call.
     */
    public abstract void setName(@androidx.annotation.Nullable String name);

    /**
     * Returns the stored value even while a rebind is still pending.
     */
    @androidx.annotation.Nullable
    public String getName() {
        return mName;
    }

    /**
     * Passing null removes the click listener on the next rebind.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default binding component.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorType2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorType2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends in inflateInternal with R.layout.form_item_major_type2.
        return ViewDataBinding.<FormItemMajorType2Binding>inflateInternal(inflater, R.layout.form_item_major_type2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorType2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorType2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorType2Binding>inflateInternal(inflater, R.layout.form_item_major_type2, null, false, component);
    }

    public static FormItemMajorType2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorType2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of form_item_major_type2.
        return (FormItemMajorType2Binding) bind(component, view, R.layout.form_item_major_type2);
    }
}
