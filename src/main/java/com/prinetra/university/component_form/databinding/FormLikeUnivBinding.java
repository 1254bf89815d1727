/*
 * Gives callers typed access to the views of the form_activity_choose_like_univ layout: a tab
 * strip, a refresh container, a list, and a title bar and bottom bar that are included layouts
 * with their own bindings. The static inflate and bind methods create or attach an instance for
 * that layout resource. The concrete subclass fills the final fields through the protected
 * constructor and pushes the title bean into the title bar when bindings run. Callers inflate or
 * bind first and then call setTitle; getTitle returns the last value set, or null before any.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_choose_like_univ: universities to prefer (guessed or all), and the save bar.
 */
public abstract class FormLikeUnivBinding extends ViewDataBinding {
    /**
     * Last bean given to setTitle, null until then. The subclass reads it only during a binding
     * pass, so the title bar sees a new value after the next rebind, not at once.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * This is the binding of the included title bar layout, not a view; its own views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniv;
    @androidx.annotation.NonNull
    public final FormLayoutBottomBarBinding bottomBar;

    /**
     * Only subclasses call this, passing views and included bindings already looked up from the
     * inflated tree; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FormLikeUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvUniv
        , FormLayoutBottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.rvUniv = rvUniv;
        this.bottomBar = bottomBar;
    }

    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    @androidx.annotation.NonNull
    public static FormLikeUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLikeUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormLikeUnivBinding>inflateInternal(inflater, R.layout.form_activity_choose_like_univ, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormLikeUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLikeUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormLikeUnivBinding>inflateInternal(inflater, R.layout.form_activity_choose_like_univ, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout resource, using the default binding
     * component.
     */
    public static FormLikeUnivBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLikeUnivBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormLikeUnivBinding) bind(component, view, R.layout.form_activity_choose_like_univ);
    }
}
