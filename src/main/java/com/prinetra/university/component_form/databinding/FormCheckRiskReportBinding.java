/*
 * Declares the typed view handles and the two bindable variables for the
 * form_activity_check_risk_result layout: a title bean and a click listener. It also offers static
 * factories that inflate that layout or attach to a view that already holds it. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The getters only
 * read back the protected fields that the subclass writes. Each view handle is final and is stored
 * once by the constructor, so callers can use it as soon as inflate or bind returns.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_check_risk_result: the numbered advices of a failed check and the way to the smart fill.
 */
public abstract class FormCheckRiskReportBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setTitleBean. The binding pass pushes it into the included
     * title bar.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;
    /**
     * Holds the value last passed to setClick. If it is null at the next binding pass, tvTb is
     * left with no click listener.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    /**
     * This field, layoutGradientAdvice and layoutPiciRiskAdvice share the PiciRiskAdviceBinding
     * type. Each is a separate instance of the same included layout, so they can only be told
     * apart by field.
     */
    @androidx.annotation.NonNull
    public final PiciRiskAdviceBinding layoutRiskAdvice;
    @androidx.annotation.NonNull
    public final PiciRiskAdviceBinding layoutGradientAdvice;
    @androidx.annotation.NonNull
    public final IstjAdviceBinding layoutIstjAdvice;
    @androidx.annotation.NonNull
    public final TbNumAdviceBinding layoutTbNumAdvice;
    @androidx.annotation.NonNull
    public final PiciRiskAdviceBinding layoutPiciRiskAdvice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTb;

    /**
     * _localFieldCount is the number of observable fields this binding watches, and the concrete
     * subclass passes 0. The views arrive already located, so nothing here searches the tree.
     */
    protected FormCheckRiskReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , PiciRiskAdviceBinding layoutRiskAdvice
        , PiciRiskAdviceBinding layoutGradientAdvice
        , IstjAdviceBinding layoutIstjAdvice
        , TbNumAdviceBinding layoutTbNumAdvice
        , PiciRiskAdviceBinding layoutPiciRiskAdvice
        , android.widget.TextView tvTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutRiskAdvice = layoutRiskAdvice;
        this.layoutGradientAdvice = layoutGradientAdvice;
        this.layoutIstjAdvice = layoutIstjAdvice;
        this.layoutTbNumAdvice = layoutTbNumAdvice;
        this.layoutPiciRiskAdvice = layoutPiciRiskAdvice;
        this.tvTb = tvTb;
    }

    public abstract void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params; with true, the inflated view is also added to root.
     */
    @androidx.annotation.NonNull
    public static FormCheckRiskReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormCheckRiskReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding attached to its
        // root, typed as this class.
        return ViewDataBinding.<FormCheckRiskReportBinding>inflateInternal(inflater, R.layout.form_activity_check_risk_result, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormCheckRiskReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormCheckRiskReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent container, the root view gets no layout params and stays detached until
        // the caller adds it somewhere.
        return ViewDataBinding.<FormCheckRiskReportBinding>inflateInternal(inflater, R.layout.form_activity_check_risk_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout and returns its binding.
     */
    public static FormCheckRiskReportBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormCheckRiskReportBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passing the layout id lets the library match the view to this layout before the cast.
        return (FormCheckRiskReportBinding) bind(component, view, R.layout.form_activity_check_risk_result);
    }
}
