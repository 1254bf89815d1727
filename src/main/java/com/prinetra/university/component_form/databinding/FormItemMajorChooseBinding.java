/*
 * Declares the form_item_major_choose row, which is built from three included item layouts, each
 * exposed as its own child binding: common, group and special. The layout has no variables of its
 * own, so callers set data on the child bindings directly. Instances come from inflate or bind,
 * both keyed by the layout id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_choose: a major to choose, in the shape of the form's kind.
 */
public abstract class FormItemMajorChooseBinding extends ViewDataBinding {
    /**
     * Child binding for the included form_item_major_common layout. It is non-null and fixed for
     * the binding's lifetime.
     */
    @androidx.annotation.NonNull
    public final FormItemMajorCommonBinding common;
    /**
     * Child binding for the included form_item_major_group layout.
     */
    @androidx.annotation.NonNull
    public final FormItemMajorGroupBinding group;
    /**
     * Child binding for the included form_item_major_special layout.
     */
    @androidx.annotation.NonNull
    public final FormItemMajorSpecialBinding special;

    /**
     * Receives the three child bindings in include order, which the subclass reads from slots 1 to
     * 3.
     */
    protected FormItemMajorChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormItemMajorCommonBinding common
        , FormItemMajorGroupBinding group
        , FormItemMajorSpecialBinding special) {
        super(_bindingComponent, _root, _localFieldCount);
        this.common = common;
        this.group = group;
        this.special = special;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the row.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorChooseBinding>inflateInternal(inflater, R.layout.form_item_major_choose, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorChooseBinding>inflateInternal(inflater, R.layout.form_item_major_choose, null, false, component);
    }

    /**
     * Wraps a row already inflated from form_item_major_choose, using the default component.
     */
    public static FormItemMajorChooseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemMajorChooseBinding) bind(component, view, R.layout.form_item_major_choose);
    }
}
