/*
 * Exposes the eight id-bearing views of the form_item_major_common row as final fields and offers
 * the inflate and bind entry points for that layout. Every factory overload ends in
 * inflateInternal or the ViewDataBinding bind helper with R.layout.form_item_major_common. The
 * binding that is returned has its fields assigned once by the protected constructor, so holders
 * read them directly and should expect no reassignment.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_common: a major of a university to choose (common forms).
 */
public abstract class FormItemMajorCommonBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkBox;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView codeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView probabilityText;
    @androidx.annotation.NonNull
    public final android.widget.TextView enrollText;
    @androidx.annotation.NonNull
    public final android.widget.TextView minScoreText;
    /**
     * editButton is a TextView, and no listener is attached to it anywhere in the binding, so
     * click handling is left to the holder.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView editButton;

    /**
     * The argument order has to match the slot order the subclass passes, from checkBox in slot 1
     * through editButton in slot 8; two TextView arguments swapped would still compile but wire
     * the wrong views.
     */
    protected FormItemMajorCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkBox
        , android.widget.LinearLayout layoutInfo
        , android.widget.TextView nameText
        , android.widget.TextView codeText
        , android.widget.TextView probabilityText
        , android.widget.TextView enrollText
        , android.widget.TextView minScoreText
        , android.widget.TextView editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.layoutInfo = layoutInfo;
        this.nameText = nameText;
        this.codeText = codeText;
        this.probabilityText = probabilityText;
        this.enrollText = enrollText;
        this.minScoreText = minScoreText;
        this.editButton = editButton;
    }

    /**
     * Uses the default DataBindingComponent, which may be null; when attachToRoot is false the
     * parent only lends layout params.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed unchanged to inflateInternal as the binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorCommonBinding>inflateInternal(inflater, R.layout.form_item_major_common, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root is left detached and without container layout
     * params.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorCommonBinding>inflateInternal(inflater, R.layout.form_item_major_common, null, false, component);
    }

    /**
     * Works only on the root of an inflated form_item_major_common layout; the layout id passed on
     * decides which binding is created.
     */
    public static FormItemMajorCommonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorCommonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemMajorCommonBinding) bind(component, view, R.layout.form_item_major_common);
    }
}
