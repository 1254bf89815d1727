/*
 * Exposes the views of the vip_item_case3 layout and one bindable VipCaseBean as a typed binding.
 * Callers get an instance from the static inflate or bind methods, which all pass the data binding
 * library the same layout resource. Afterwards they hand a case bean to setVipCase, and the
 * concrete subclass decides how that bean is stored and what it triggers.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public abstract class VipItemCaseBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected VipCaseBean mVipCase;
    @androidx.annotation.NonNull
    public final ConstraintLayout caseLayout;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    /**
     * Receives the three views a subclass has already located in the inflated hierarchy.
     * _localFieldCount tells the library how many observable fields this binding watches.
     */
    protected VipItemCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout caseLayout, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseLayout = caseLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }
    public abstract void setVipCase(@androidx.annotation.Nullable VipCaseBean vipCase);
    @androidx.annotation.Nullable
    public VipCaseBean getVipCase() {
        return mVipCase;
    }
    @androidx.annotation.NonNull
    public static VipItemCaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipItemCaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable Object bindingComponent) {
        // Both inflate paths end here or in the four-argument form below, and each of them is
        // fixed to R.layout.vip_item_case3.
        return (VipItemCaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case3, null, false
                   , bindingComponent);
    }
    /**
     * Use this form when the parent is known. With attachToRoot false the parent only supplies
     * layout parameters; with true the root is also added to it.
     */
    @androidx.annotation.NonNull
    public static VipItemCaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VipItemCaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (VipItemCaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case3, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from vip_item_case3 instead of creating a new one, using
     * the default component.
     */
    public static VipItemCaseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipItemCaseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (VipItemCaseBinding)bind(bindingComponent, view, R.layout.vip_item_case3);
    }
}
