/*
 * Abstract binding for the vip_item_case layout: it holds the cover ImageView and a bindable
 * VipCaseBean slot, and offers static factories that either inflate the layout or attach to an
 * existing view. The short inflate and bind overloads pass the library's default binding component
 * to the longer deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.vip_item_case, so the object returned is whatever concrete subclass is registered for
 * that layout id.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.bean.VipCaseBean;

public abstract class VipCaseItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    /**
     * Read by getData but never assigned in this class, so its value depends entirely on what a
     * subclass's setCaseBean stores.
     */
    @androidx.databinding.Bindable
    protected VipCaseBean mData;

    protected VipCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }
    public abstract void setCaseBean(@androidx.annotation.Nullable VipCaseBean CaseBean);
    @androidx.annotation.Nullable
    public VipCaseBean getData() {
        return mData;
    }
    @androidx.annotation.NonNull
    public static VipCaseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VipCaseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no container-based layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipCaseItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipCaseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_item_case, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VipCaseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_vip.R.layout.vip_item_case, null, false, component);
    }
    @Deprecated
    public static VipCaseItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from vip_item_case, because bind resolves
        // the binding class from that layout id.
        return (VipCaseItemBinding)bind(component, view, com.prinetra.university.component_vip.R.layout.vip_item_case);
    }
}
