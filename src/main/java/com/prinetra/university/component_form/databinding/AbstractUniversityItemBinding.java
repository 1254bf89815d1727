/*
 * Holds direct references to the fifteen views of the form_layout_univ_normal layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass hands the views in once through the constructor, and the final fields are never
 * reassigned, so callers can read them as soon as inflate or bind returns. Every factory overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * type declares no bindable variables, so the item's content can only be set through these view
 * fields.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Base binding of form_layout_univ_normal (UniversityItemBinding binds it): a university with its probability, tags, plan and last line.
 */
public abstract class AbstractUniversityItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClassifyIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClassifyBg;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutProbability;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutBottom;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRecommendInfo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutOperate;
    /**
     * A RecyclerView shows no rows until it has both an adapter and a layout manager. Nothing in
     * this type sets either, so whoever holds the binding must set both.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProperty;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCollegeCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlan;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMinScore;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocation;

    /**
     * Receives views that a subclass has already located, in field order. Several arguments share
     * a type, so swapping two of them would still compile while pointing a field at the wrong
     * view. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected AbstractUniversityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClassifyIcon
        , android.widget.ImageView ivClassifyBg
        , android.widget.FrameLayout layoutProbability
        , android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutRecommendInfo
        , android.widget.LinearLayout layoutOperate
        , androidx.recyclerview.widget.RecyclerView rvProperty
        , android.widget.TextView tvCollegeCode
        , android.widget.TextView tvProbability
        , android.widget.TextView tvPlan
        , android.widget.TextView tvMajorNum
        , android.widget.TextView tvName
        , android.widget.TextView tvMinScore
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClassifyIcon = ivClassifyIcon;
        this.ivClassifyBg = ivClassifyBg;
        this.layoutProbability = layoutProbability;
        this.layoutBottom = layoutBottom;
        this.layoutRecommendInfo = layoutRecommendInfo;
        this.layoutOperate = layoutOperate;
        this.rvProperty = rvProperty;
        this.tvCollegeCode = tvCollegeCode;
        this.tvProbability = tvProbability;
        this.tvPlan = tvPlan;
        this.tvMajorNum = tvMajorNum;
        this.tvName = tvName;
        this.tvMinScore = tvMinScore;
        this.ivLogo = ivLogo;
        this.tvLocation = tvLocation;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app has set one.
     */
    @androidx.annotation.NonNull
    public static AbstractUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned root view itself. With true, the view is added to root during inflation. A null
     * root gives no layout params.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AbstractUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AbstractUniversityItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_normal, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static AbstractUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets its layout params only when the caller adds
     * it to one.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AbstractUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<AbstractUniversityItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_normal, null, false, component);
    }

    /**
     * Shorthand for the overload below with the default component.
     */
    public static AbstractUniversityItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is the root of an already inflated form_layout_univ_normal and returns its
     * binding. The cast holds only for such a view.
     */
    @Deprecated
    public static AbstractUniversityItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AbstractUniversityItemBinding) bind(component, view, R.layout.form_layout_univ_normal);
    }
}
