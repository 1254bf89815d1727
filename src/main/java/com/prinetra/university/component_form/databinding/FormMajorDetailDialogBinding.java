/*
 * Holds direct references to the views of the form_dialog_major_detail layout and offers static
 * ways to inflate or bind that layout. Each inflate or bind overload that takes no component fills
 * in DataBindingUtil's default component and passes the call on to the overload that does take
 * one. That overload asks ViewDataBinding to build the concrete binding for this layout id. The
 * constructor stores the views that the concrete subclass finds in the inflated tree, and each
 * field then stays fixed for the life of the binding.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_dialog_major_detail: a university (and major) with its plan, fees, past lines and marks.
 */
public abstract class FormMajorDetailDialogBinding extends ViewDataBinding {
    /**
     * No binding expression sets a listener on the close icon, so any click handling must be added
     * in code by whoever holds the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    /**
     * This is a nested binding object, not a view. Its views are reached through its own fields,
     * and its pending bindings run together with this binding's.
     */
    @androidx.annotation.NonNull
    public final MajorTypeItemBinding includeUniv;
    /**
     * Changing this container's visibility affects every child it holds in one call.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMajor;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlanYear;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlanNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStudyYears;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTuition;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHotelMoney;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLanguage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCity;
    /**
     * Neither list gets an adapter from this binding, so rows appear only after code attaches one.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEnroll;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMarks;

    /**
     * Takes the views in the same order as the fields. _localFieldCount is the number of
     * observable fields the binding watches, and it goes straight to ViewDataBinding.
     */
    protected FormMajorDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , MajorTypeItemBinding includeUniv
        , android.widget.LinearLayout layoutMajor
        , android.widget.TextView tvMajorName
        , android.widget.TextView tvMajorCode
        , android.widget.TextView tvProbability
        , android.widget.TextView tvPlanYear
        , android.widget.TextView tvPlanNum
        , android.widget.TextView tvStudyYears
        , android.widget.TextView tvTuition
        , android.widget.TextView tvHotelMoney
        , android.widget.TextView tvLanguage
        , android.widget.TextView tvCity
        , androidx.recyclerview.widget.RecyclerView rvEnroll
        , androidx.recyclerview.widget.RecyclerView rvMarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.includeUniv = includeUniv;
        this.layoutMajor = layoutMajor;
        this.tvMajorName = tvMajorName;
        this.tvMajorCode = tvMajorCode;
        this.tvProbability = tvProbability;
        this.tvPlanYear = tvPlanYear;
        this.tvPlanNum = tvPlanNum;
        this.tvStudyYears = tvStudyYears;
        this.tvTuition = tvTuition;
        this.tvHotelMoney = tvHotelMoney;
        this.tvLanguage = tvLanguage;
        this.tvCity = tvCity;
        this.rvEnroll = rvEnroll;
        this.rvMarks = rvMarks;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With a non-null root and false,
     * root only supplies the layout parameters.
     */
    @androidx.annotation.NonNull
    public static FormMajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passes this class's fixed layout id, so the binding that comes back matches this type.
        return ViewDataBinding.<FormMajorDetailDialogBinding>inflateInternal(inflater, R.layout.form_dialog_major_detail, root, attachToRoot, component);
    }

    /**
     * This chain ends with root null and attachToRoot false, so the view stays detached and gets
     * no layout parameters from a parent.
     */
    @androidx.annotation.NonNull
    public static FormMajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorDetailDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorDetailDialogBinding>inflateInternal(inflater, R.layout.form_dialog_major_detail, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from form_dialog_major_detail.
     */
    public static FormMajorDetailDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMajorDetailDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The downcast holds because the layout id passed in is this class's own layout.
        return (FormMajorDetailDialogBinding) bind(component, view, R.layout.form_dialog_major_detail);
    }
}
