/*
 * Holds the location preference screen's views and its two bound values: the title bar bean and
 * the user's province. The title bar is fed from the title value, while the included save bar gets
 * none of this binding's values, so its count, total, tip and click are set on bottomBar itself.
 * The abstract setters are implemented in FormLikeLocationBindingImpl, which flags the value dirty
 * and schedules a rebind; the getters only return the last stored value. The static inflate and
 * bind overloads resolve to form_activity_choose_like_location.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_choose_like_location: the user's province, the hot and all provinces to prefer, and the save bar.
 */
public abstract class FormLikeLocationBinding extends ViewDataBinding {
    /**
     * Passed to titleBar through its setBean on each rebind in which the title changed.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * Written into tvLocal as is, null included.
     */
    @androidx.databinding.Bindable
    protected String mUserProvince;
    /**
     * Child binding of the included title bar; its pending bindings are flushed after this
     * binding's own values.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLocal;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocalLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocal;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHotLabel;
    /**
     * No adapter or data is bound to either list here.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHot;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAllLabel;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProvince;
    /**
     * Child binding of the included save bar; nothing in this binding writes its values.
     */
    @androidx.annotation.NonNull
    public final FormLayoutBottomBarBinding bottomBar;

    /**
     * Views arrive in the order the subclass casts them from its slot array; tvLocal comes from
     * slot 1.
     */
    protected FormLikeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , android.widget.LinearLayout layoutLocal
        , android.widget.TextView tvLocalLabel
        , android.widget.TextView tvLocal
        , android.widget.TextView tvHotLabel
        , androidx.recyclerview.widget.RecyclerView rvHot
        , android.widget.TextView tvAllLabel
        , androidx.recyclerview.widget.RecyclerView rvProvince
        , FormLayoutBottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutLocal = layoutLocal;
        this.tvLocalLabel = tvLocalLabel;
        this.tvLocal = tvLocal;
        this.tvHotLabel = tvHotLabel;
        this.rvHot = rvHot;
        this.tvAllLabel = tvAllLabel;
        this.rvProvince = rvProvince;
        this.bottomBar = bottomBar;
    }

    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Null is allowed; tvLocal then gets null text.
     */
    public abstract void setUserProvince(@androidx.annotation.Nullable String userProvince);

    @androidx.annotation.Nullable
    public String getUserProvince() {
        return mUserProvince;
    }

    @androidx.annotation.NonNull
    public static FormLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot false the parent only supplies layout
        // params.
        return ViewDataBinding.<FormLikeLocationBinding>inflateInternal(inflater, R.layout.form_activity_choose_like_location, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLikeLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormLikeLocationBinding>inflateInternal(inflater, R.layout.form_activity_choose_like_location, null, false, component);
    }

    public static FormLikeLocationBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLikeLocationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from form_activity_choose_like_location.
        return (FormLikeLocationBinding) bind(component, view, R.layout.form_activity_choose_like_location);
    }
}
