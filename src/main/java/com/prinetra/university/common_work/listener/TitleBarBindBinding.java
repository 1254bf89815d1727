/*
 * Holds typed references to the views of the title_bar_bind layout and the TitleCommonBean that
 * layout displays. Instances come from inflating the layout or from binding a view already
 * inflated from it. The constructor only stores the view references that a concrete subclass hands
 * it. setBean is abstract, and getBean returns whatever mBean holds. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, so every creation path ends in one of two ViewDataBinding library helpers.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

/**
 * Binding of the title bar layout title_bar_bind, which screens include as their title. It shows
 * one TitleCommonBean.
 */
public abstract class TitleBarBindBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivIcon;
    @androidx.annotation.NonNull
    public final ImageView ivMenu;
    @androidx.annotation.NonNull
    public final ImageView ivMenu2;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutBack;
    @androidx.annotation.NonNull
    public final FrameLayout layoutEnd;
    @androidx.annotation.NonNull
    public final LinearLayout layoutMenu;
    @androidx.annotation.NonNull
    public final FrameLayout layoutVs;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final TextView tvBack;
    @androidx.annotation.NonNull
    public final TextView tvMenu;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final View viewBottom;
    /**
     * ViewStubProxy for a stub inside the bar; its inflated root and binding exist only after the
     * stub has been inflated, so check the proxy before using them.
     */
    @androidx.annotation.NonNull
    public final ViewStubProxy vsMiddle;
    @androidx.databinding.Bindable
    protected TitleCommonBean mBean;

    /**
     * Each view argument is stored in the final field of the same name and never replaced, so the
     * argument order must match what the subclass passes; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected TitleBarBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ImageView ivBack, ImageView ivIcon, ImageView ivMenu, ImageView ivMenu2
        , RelativeLayout layoutBack, FrameLayout layoutEnd, LinearLayout layoutMenu, FrameLayout layoutVs
        , Toolbar toolbar, TextView tvBack, TextView tvMenu, TextView tvTitle, View viewBottom, ViewStubProxy vsMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivMenu = ivMenu;
        this.ivMenu2 = ivMenu2;
        this.layoutBack = layoutBack;
        this.layoutEnd = layoutEnd;
        this.layoutMenu = layoutMenu;
        this.layoutVs = layoutVs;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvMenu = tvMenu;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.vsMiddle = vsMiddle;
    }

    /**
     * The concrete binding decides how the bean is stored and rebound; a null bean is accepted.
     */
    public abstract void setBean(@androidx.annotation.Nullable TitleCommonBean bean);

    @androidx.annotation.Nullable
    public TitleCommonBean getBean() {
        return mBean;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static TitleBarBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library helper inflates R.layout.title_bar_bind and returns its binding, using component
     * for any binding adapters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<TitleBarBindBinding>inflateInternal(inflater, R.layout.title_bar_bind, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is not attached and the layout's root gets no
     * parent-derived layout parameters.
     */
    @androidx.annotation.NonNull
    public static TitleBarBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<TitleBarBindBinding>inflateInternal(inflater, R.layout.title_bar_bind, null, false, component);
    }

    /**
     * Wraps a view already inflated from title_bar_bind instead of inflating a new one.
     */
    public static TitleBarBindBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding class registered for title_bar_bind.
     */
    @Deprecated
    public static TitleBarBindBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TitleBarBindBinding) bind(component, view, R.layout.title_bar_bind);
    }
}
