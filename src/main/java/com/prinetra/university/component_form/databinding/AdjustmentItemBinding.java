/*
 * Declares the binding for the form_item_adjustment_list layout: three view references and one
 * bindable variable, mBean, of the nested DataBeanXX type. setBean is abstract, so storing the
 * value and refreshing the views is left to the subclass. getBean returns mBean as last stored, or
 * null before any set. The static inflate and bind overloads all resolve to the same layout id and
 * fill in the default binding component when none is passed.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_adjustment_list: a choice and the advice on its adjustment.
 */
public abstract class AdjustmentItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX mBean;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivResult;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvResult;

    /**
     * The subclass passes the views in the order ivResult, tvName, tvResult; the two TextViews
     * could be swapped without a compile error.
     */
    protected AdjustmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivResult
        , android.widget.TextView tvName
        , android.widget.TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.tvName = tvName;
        this.tvResult = tvResult;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX getBean() {
        return mBean;
    }

    @androidx.annotation.NonNull
    public static AdjustmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates form_item_adjustment_list; with attachToRoot false, the caller must add the
     * returned root view to a parent itself.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AdjustmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AdjustmentItemBinding>inflateInternal(inflater, R.layout.form_item_adjustment_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static AdjustmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view has no layout params until it is added to one.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AdjustmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AdjustmentItemBinding>inflateInternal(inflater, R.layout.form_item_adjustment_list, null, false, component);
    }

    public static AdjustmentItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an already inflated form_item_adjustment_list; the cast holds
     * only in that case.
     */
    @Deprecated
    public static AdjustmentItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AdjustmentItemBinding) bind(component, view, R.layout.form_item_adjustment_list);
    }
}
