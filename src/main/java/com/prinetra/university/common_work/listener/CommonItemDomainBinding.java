/*
 * Wraps the common_item_domain layout, exposing its single TextView and one bindable String
 * variable named domain. setDomain is abstract, so the subclass decides how the value reaches the
 * view, while getDomain returns whatever mDomain holds. Static inflate and bind overloads create
 * or wrap the binding, with the short forms passing DataBindingUtil's default component to the
 * long ones.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_domain.
 */
public abstract class CommonItemDomainBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mDomain;
    /**
     * The text view the domain value is shown in.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDomain;

    /**
     * Takes the TextView the subclass found by id and passes _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected CommonItemDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDomain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDomain = tvDomain;
    }

    /**
     * Null is allowed; how the value and any change notice reach tvDomain is left to the subclass.
     */
    public abstract void setDomain(@androidx.annotation.Nullable String domain);

    /**
     * Returns the stored field as it is, without reading the text currently shown in tvDomain.
     */
    @androidx.annotation.Nullable
    public String getDomain() {
        return mDomain;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; list adapters add the item
     * view themselves.
     */
    @androidx.annotation.NonNull
    public static CommonItemDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id picks both the XML inflated and the binding class returned.
        return ViewDataBinding.<CommonItemDomainBinding>inflateInternal(inflater, R.layout.common_item_domain, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the item gets no parent layout
        // parameters until it is placed.
        return ViewDataBinding.<CommonItemDomainBinding>inflateInternal(inflater, R.layout.common_item_domain, null, false, component);
    }

    /**
     * The view must have been inflated from common_item_domain for the lookup by layout id to give
     * this type.
     */
    public static CommonItemDomainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemDomainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast fails for a view of any other layout, since the library returns that layout's
        // binding type.
        return (CommonItemDomainBinding) bind(component, view, R.layout.common_item_domain);
    }
}
