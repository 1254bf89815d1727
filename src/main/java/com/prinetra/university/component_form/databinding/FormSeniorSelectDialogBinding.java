/*
 * Typed binding for the form_dialog_select_senior_type layout. It holds four TextView references
 * and four bindable variables: three IdAndName values and one ViewClickListener. A concrete
 * subclass implements the abstract setters. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding, which resolves the implementation class, and the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The getters only return
 * the stored field, so reading a variable never schedules a rebind.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_dialog_select_senior_type: what the smart fill puts first (majors, universities or regions).
 */
public abstract class FormSeniorSelectDialogBinding extends ViewDataBinding {
    /**
     * mMajor, mUniv and mRegion are written by the subclass setters and read in its
     * executeBindings, which shows their names in layoutMajor, tvSeniorUniv and tvSeniorDq; a null
     * value shows as empty text.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.IdAndName mMajor;
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.IdAndName mUniv;
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.IdAndName mRegion;
    /**
     * One listener serves all three text views, so the ViewClickListener has to tell them apart by
     * the View it receives.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * The view fields are final and set once in the constructor from the slots that view mapping
     * fills, so they never change for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView layoutMajor;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSeniorUniv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSeniorDq;

    /**
     * The parameter order is fixed, and the subclass passes its mapped views in exactly this
     * order. _localFieldCount is the number of observable fields tracked, and the subclass passes
     * 0.
     */
    protected FormSeniorSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView layoutMajor
        , android.widget.TextView tvSeniorUniv
        , android.widget.TextView tvSeniorDq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutMajor = layoutMajor;
        this.tvSeniorUniv = tvSeniorUniv;
        this.tvSeniorDq = tvSeniorDq;
    }

    /**
     * The implementation only records the value and schedules a rebind, so the text changes on the
     * next binding pass rather than during this call.
     */
    public abstract void setMajor(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName major);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.IdAndName getMajor() {
        return mMajor;
    }

    public abstract void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName univ);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.IdAndName getUniv() {
        return mUniv;
    }

    public abstract void setRegion(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName region);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.IdAndName getRegion() {
        return mRegion;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * A non-null root supplies layout params for the inflated views; attachToRoot true also adds
     * the inflated root to it.
     */
    @androidx.annotation.NonNull
    public static FormSeniorSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormSeniorSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding attached to its root;
        // component may be null.
        return ViewDataBinding.<FormSeniorSelectDialogBinding>inflateInternal(inflater, R.layout.form_dialog_select_senior_type, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormSeniorSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormSeniorSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The inflated root has no parent and is not attached, so the caller must add
        // binding.getRoot() to a view tree itself.
        return ViewDataBinding.<FormSeniorSelectDialogBinding>inflateInternal(inflater, R.layout.form_dialog_select_senior_type, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FormSeniorSelectDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormSeniorSelectDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast narrows the generic ViewDataBinding result to this type for the given layout
        // id.
        return (FormSeniorSelectDialogBinding) bind(component, view, R.layout.form_dialog_select_senior_type);
    }
}
