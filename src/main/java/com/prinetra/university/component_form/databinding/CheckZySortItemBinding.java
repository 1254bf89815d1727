/*
 * Declares the binding for form_item_check_zy_sort: six view references and five bindable
 * variables, namely one Univ, a position and three Boolean switches. Each variable has a protected
 * backing field and a public getter that returns the stored value, which is null until set. The
 * setters are abstract, so turning a new value into view updates is left to the subclass. A
 * subclass passes its located views through the constructor, and the static inflate and bind
 * overloads all reach the same layout id, using the default binding component when none is given.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_check_zy_sort: a choice (or a university to add) with the user's probability.
 */
public abstract class CheckZySortItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.Univ mUniv;
    /**
     * Boxed, so null is a valid stored value. Code that unboxes getPosition() directly throws
     * NullPointerException if setPosition was never called.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;
    /**
     * The three Boolean switches are boxed too and start as null, so their getters hand back null
     * rather than false.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsCommon;
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsMajorGroup;
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsSpecial;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIndex;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutUniv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCollegeCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajor;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;

    /**
     * Views arrive in field order. Five of the six arguments are TextViews, so a swap among them
     * would compile and bind the wrong view.
     */
    protected CheckZySortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIndex
        , android.widget.LinearLayout layoutUniv
        , android.widget.TextView tvName
        , android.widget.TextView tvCollegeCode
        , android.widget.TextView tvMajor
        , android.widget.TextView tvProbability) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.layoutUniv = layoutUniv;
        this.tvName = tvName;
        this.tvCollegeCode = tvCollegeCode;
        this.tvMajor = tvMajor;
        this.tvProbability = tvProbability;
    }

    /**
     * Abstract, like every setter here; the subclass decides which views a new value refreshes.
     */
    public abstract void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ univ);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.Univ getUniv() {
        return mUniv;
    }

    public abstract void setPosition(@androidx.annotation.Nullable java.lang.Integer position);

    @androidx.annotation.Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setIsCommon(@androidx.annotation.Nullable java.lang.Boolean isCommon);

    @androidx.annotation.Nullable
    public java.lang.Boolean getIsCommon() {
        return mIsCommon;
    }

    public abstract void setIsMajorGroup(@androidx.annotation.Nullable java.lang.Boolean isMajorGroup);

    @androidx.annotation.Nullable
    public java.lang.Boolean getIsMajorGroup() {
        return mIsMajorGroup;
    }

    public abstract void setIsSpecial(@androidx.annotation.Nullable java.lang.Boolean isSpecial);

    @androidx.annotation.Nullable
    public java.lang.Boolean getIsSpecial() {
        return mIsSpecial;
    }

    @androidx.annotation.NonNull
    public static CheckZySortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates form_item_check_zy_sort. With attachToRoot false, the caller adds the returned root
     * view itself, and a null root gives no layout params.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CheckZySortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<CheckZySortItemBinding>inflateInternal(inflater, R.layout.form_item_check_zy_sort, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CheckZySortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the root view has no layout params until it is added to one.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static CheckZySortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<CheckZySortItemBinding>inflateInternal(inflater, R.layout.form_item_check_zy_sort, null, false, component);
    }

    public static CheckZySortItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated form_item_check_zy_sort for the cast to hold.
     */
    @Deprecated
    public static CheckZySortItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CheckZySortItemBinding) bind(component, view, R.layout.form_item_check_zy_sort);
    }
}
