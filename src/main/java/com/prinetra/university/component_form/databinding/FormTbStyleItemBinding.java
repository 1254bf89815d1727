/*
 * Typed binding for form_item_tb_style. It holds a name TextView, a description TextView and one
 * bindable FormTbStyle whose setter a subclass implements. Static factories inflate or bind by the
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is passed, and getBean
 * returns the stored value without side effects.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_tb_style: a filling style and what it does.
 */
public abstract class FormTbStyleItemBinding extends ViewDataBinding {
    /**
     * The subclass writes this bean's name into tvName and its description into tvDesc; a null
     * bean blanks both.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_form.bean.FormTbStyle mBean;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The views are taken in this parameter order, so the subclass must pass them as tvName, then
     * tvDesc.
     */
    protected FormTbStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    /**
     * The texts change on the next binding pass, not during this call; calling
     * executePendingBindings() on the binding applies the change at once.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormTbStyle bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.component_form.bean.FormTbStyle getBean() {
        return mBean;
    }

    @androidx.annotation.NonNull
    public static FormTbStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only takes layout params from
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormTbStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormTbStyleItemBinding>inflateInternal(inflater, R.layout.form_item_tb_style, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormTbStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormTbStyleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The root has no parent here, so the caller attaches it.
        return ViewDataBinding.<FormTbStyleItemBinding>inflateInternal(inflater, R.layout.form_item_tb_style, null, false, component);
    }

    /**
     * Binds an existing view inflated from form_item_tb_style.
     */
    public static FormTbStyleItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormTbStyleItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormTbStyleItemBinding) bind(component, view, R.layout.form_item_tb_style);
    }
}
