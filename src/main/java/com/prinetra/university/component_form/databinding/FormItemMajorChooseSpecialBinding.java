/*
 * Gives typed access to the form_item_major_choose_special layout and the static ways to get one.
 * Each inflate and bind overload ends in inflateInternal or the ViewDataBinding bind helper with
 * this layout id. The binding that comes back already has both final fields set through the
 * protected constructor, so callers reach the choose image and the nested major-info binding
 * without looking views up by id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_choose_special: a major of a university to add to a form of single majors.
 */
public abstract class FormItemMajorChooseSpecialBinding extends ViewDataBinding {
    /**
     * This is a binding of the included form_layout_major_info layout rather than a plain view, so
     * the views inside the include are reached through it.
     */
    @androidx.annotation.NonNull
    public final FormMajorInfoBinding layoutMajor;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivChoose;

    /**
     * The views arrive already located and cast, so the constructor only stores them;
     * _localFieldCount is how many observable fields the binding tracks.
     */
    protected FormItemMajorChooseSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormMajorInfoBinding layoutMajor
        , android.widget.ImageView ivChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMajor = layoutMajor;
        this.ivChoose = ivChoose;
    }

    /**
     * Falls back to the default DataBindingComponent, which may be null; with attachToRoot false
     * the parent only supplies layout params.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorChooseSpecialBinding>inflateInternal(inflater, R.layout.form_item_major_choose_special, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root has no container layout params
     * until it is added somewhere.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorChooseSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorChooseSpecialBinding>inflateInternal(inflater, R.layout.form_item_major_choose_special, null, false, component);
    }

    /**
     * The view must be the root of an inflated form_item_major_choose_special layout, since the
     * layout id passed on selects the binding to build.
     */
    public static FormItemMajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorChooseSpecialBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemMajorChooseSpecialBinding) bind(component, view, R.layout.form_item_major_choose_special);
    }
}
