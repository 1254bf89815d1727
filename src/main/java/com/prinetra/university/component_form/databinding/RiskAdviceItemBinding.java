/*
 * Exposes the icon, count and ratio views of one row in the risk-advice list, plus two string
 * variables, count and ratio. The inflate and bind overloads all resolve to
 * form_layout_item_risk_advice_desc, and the ones without a component argument pass the library
 * default. RiskAdviceItemBindingImpl implements the setters; each stores the value and schedules a
 * rebind that rewrites the two text views. The getters return the last value set, or null before
 * the first set.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_risk_advice_desc: how many choices of one type the form holds, and their share.
 */
public abstract class RiskAdviceItemBinding extends ViewDataBinding {
    /**
     * Holds the last count set; the subclass appends a fixed suffix to it when showing it.
     */
    @androidx.databinding.Bindable
    protected String mCount;
    /**
     * Holds the last ratio set; the subclass shows it exactly as given.
     */
    @androidx.databinding.Bindable
    protected String mRatio;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRatio;

    /**
     * Stores the views the subclass found; the icon is only looked up by id and is never written
     * by a binding expression.
     */
    protected RiskAdviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvCount
        , android.widget.TextView tvRatio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvRatio = tvRatio;
    }

    public abstract void setCount(@androidx.annotation.Nullable String count);

    @androidx.annotation.Nullable
    public String getCount() {
        return mCount;
    }

    public abstract void setRatio(@androidx.annotation.Nullable String ratio);

    @androidx.annotation.Nullable
    public String getRatio() {
        return mRatio;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the
     * returned root.
     */
    @androidx.annotation.NonNull
    public static RiskAdviceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RiskAdviceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RiskAdviceItemBinding>inflateInternal(inflater, R.layout.form_item_risk_advice_desc, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so the root gets layout parameters only when it is later
     * added.
     */
    @androidx.annotation.NonNull
    public static RiskAdviceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RiskAdviceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RiskAdviceItemBinding>inflateInternal(inflater, R.layout.form_item_risk_advice_desc, null, false, component);
    }

    /**
     * Wraps an already inflated row view using the default component and the layout id to choose
     * this binding class.
     */
    public static RiskAdviceItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RiskAdviceItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (RiskAdviceItemBinding) bind(component, view, R.layout.form_item_risk_advice_desc);
    }
}
