/*
 * Typed binding for the form_fragment_style_set layout. It exposes two clickable LinearLayout
 * rows, each with a label and a value TextView, plus three nested FormEnjoyBinding instances for
 * included layouts. It declares three bindable variables (a ViewClickListener, an IdAndName and a
 * FormTbStyle) whose setters a subclass implements. The factories inflate or bind by this layout's
 * id through ViewDataBinding, and when no component is passed they use
 * DataBindingUtil.getDefaultComponent(). The getters return the stored fields with no side effect.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_style_set: the filling style, what comes first and the preferences of that kind.
 */
public abstract class FormStyleSetBinding extends ViewDataBinding {
    /**
     * In the subclass one listener serves both layoutRisk and layoutSenior, so the
     * ViewClickListener has to tell the rows apart by the View passed in.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * The subclass shows mSenior's name in tvSenior and mTbStyle's name in tvRisk; a null value
     * gives empty text.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.IdAndName mSenior;
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_form.bean.FormTbStyle mTbStyle;
    /**
     * The two row layouts carry the click listener. The label TextViews are only found by id and
     * are not bound to any variable.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRisk;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRiskLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRisk;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSenior;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSeniorLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSenior;
    /**
     * These child bindings belong to the included form_layout_enjoy layouts. Their own variables
     * are set through these fields, and the parent runs their binding passes inside its own pass.
     */
    @androidx.annotation.NonNull
    public final FormEnjoyBinding layoutEnjoyMajor;
    @androidx.annotation.NonNull
    public final FormEnjoyBinding layoutEnjoyUniv;
    @androidx.annotation.NonNull
    public final FormEnjoyBinding layoutEnjoyDq;

    /**
     * The argument order must match the order in which the subclass casts its mapped slots,
     * because each view is taken by position.
     */
    protected FormStyleSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRisk
        , android.widget.TextView tvRiskLabel
        , android.widget.TextView tvRisk
        , android.widget.LinearLayout layoutSenior
        , android.widget.TextView tvSeniorLabel
        , android.widget.TextView tvSenior
        , FormEnjoyBinding layoutEnjoyMajor
        , FormEnjoyBinding layoutEnjoyUniv
        , FormEnjoyBinding layoutEnjoyDq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRisk = layoutRisk;
        this.tvRiskLabel = tvRiskLabel;
        this.tvRisk = tvRisk;
        this.layoutSenior = layoutSenior;
        this.tvSeniorLabel = tvSeniorLabel;
        this.tvSenior = tvSenior;
        this.layoutEnjoyMajor = layoutEnjoyMajor;
        this.layoutEnjoyUniv = layoutEnjoyUniv;
        this.layoutEnjoyDq = layoutEnjoyDq;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * The new name reaches tvSenior on the next binding pass, not during this call.
     */
    public abstract void setSenior(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName senior);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.IdAndName getSenior() {
        return mSenior;
    }

    /**
     * The FormTbStyle's name reaches tvRisk on the next binding pass.
     */
    public abstract void setTbStyle(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormTbStyle tbStyle);

    @androidx.annotation.Nullable
    public com.prinetra.university.component_form.bean.FormTbStyle getTbStyle() {
        return mTbStyle;
    }

    /**
     * attachToRoot true adds the inflated root to root; false only uses root for layout params.
     */
    @androidx.annotation.NonNull
    public static FormStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormStyleSetBinding>inflateInternal(inflater, R.layout.form_fragment_style_set, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The root is inflated without a parent, so the caller adds it to a view tree.
        return ViewDataBinding.<FormStyleSetBinding>inflateInternal(inflater, R.layout.form_fragment_style_set, null, false, component);
    }

    /**
     * Binds a view that was already inflated from form_fragment_style_set.
     */
    public static FormStyleSetBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormStyleSetBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormStyleSetBinding) bind(component, view, R.layout.form_fragment_style_set);
    }
}
