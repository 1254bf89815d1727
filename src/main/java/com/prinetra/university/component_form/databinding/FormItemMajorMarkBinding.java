/*
 * Gives typed access to the single markText view of the form_item_major_mark layout and the
 * inflate and bind factories for it. Each overload reaches inflateInternal or the ViewDataBinding
 * bind helper with R.layout.form_item_major_mark, and the returned binding has markText set by the
 * protected constructor.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_mark: a mark of a major.
 */
public abstract class FormItemMajorMarkBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView markText;

    /**
     * The constructor only stores the already located view, which the subclass supplies from slot
     * 1.
     */
    protected FormItemMajorMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView markText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markText = markText;
    }

    /**
     * Uses the default DataBindingComponent, which may be null; root only supplies layout params
     * unless attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorMarkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument goes through to inflateInternal unchanged.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorMarkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorMarkBinding>inflateInternal(inflater, R.layout.form_item_major_mark, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which leaves the root detached.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorMarkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorMarkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorMarkBinding>inflateInternal(inflater, R.layout.form_item_major_mark, null, false, component);
    }

    /**
     * Expects the root view of an inflated form_item_major_mark layout; the layout id given
     * selects the binding that is built.
     */
    public static FormItemMajorMarkBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorMarkBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemMajorMarkBinding) bind(component, view, R.layout.form_item_major_mark);
    }
}
