/*
 * Declares the typed handle for the user_activity_personal_info layout: ten view fields filled
 * once by the constructor, two bindable variables, and static factories. Each factory either
 * inflates the layout or attaches to an existing view. The setters for clickListener and titleBean
 * are abstract, so a caller sets them through this type and the concrete binding pushes them into
 * the views. Every inflate and bind overload ends in a library call given this same layout id,
 * which ties the returned object to that layout.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

/**
 * Binding of the profile page: the picture (edit mode) or the picture to set (completion), the
 * rows, and the submit button of the completion page. clickListener hears the picture and submit.
 */
public abstract class UserActivityPersonalInfoBinding extends ViewDataBinding {
    /**
     * Returned by getClickListener. It is written only through the subclass setter, which also
     * schedules the rebind.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClickListener;
    /**
     * Holds the title bar's bean. Like mClickListener, it is protected so the concrete binding can
     * read it while binding.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitleBean;
    /**
     * These view fields are set once in the constructor from the mapped views and are never
     * reassigned, so holders can keep the references for the binding's life.
     */
    @androidx.annotation.NonNull
    public final FrameLayout cardView;
    @androidx.annotation.NonNull
    public final LinearLayout iconLayout;
    @androidx.annotation.NonNull
    public final ImageView ivIcon;
    @androidx.annotation.NonNull
    public final ImageView ivIconThirdParty;
    @androidx.annotation.NonNull
    public final LinearLayout llButton;
    @androidx.annotation.NonNull
    public final LinearLayout rlIcon;
    @androidx.annotation.NonNull
    public final RecyclerView rvInfo;
    @androidx.annotation.NonNull
    public final TextView tvBack;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    protected UserActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cardView
        , LinearLayout iconLayout
        , ImageView ivIcon
        , ImageView ivIconThirdParty
        , LinearLayout llButton
        , LinearLayout rlIcon
        , RecyclerView rvInfo
        , TextView tvBack
        , TextView tvSubmit
        , TextView tvTitle) {
        // The parent is set up first: it records the bindingComponent, the root view and the local
        // field count, which the concrete binding passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconLayout = iconLayout;
        this.ivIcon = ivIcon;
        this.ivIconThirdParty = ivIconThirdParty;
        this.llButton = llButton;
        this.rlIcon = rlIcon;
        this.rvInfo = rvInfo;
        this.tvBack = tvBack;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding can both store the listener and mark it dirty; writing
     * mClickListener directly would skip the rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ViewClickListener clickListener);

    @androidx.annotation.Nullable
    public ViewClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Same contract as setClickListener, for the title bar's bean.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @androidx.annotation.NonNull
    public static UserActivityPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component. Because the four-argument chain gets a null parent, the
        // result is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with false means the root gets no layout params from a parent. The cast
        // holds because the layout id selects this binding type.
        return (UserActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_personal_info, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserActivityPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Like the one-argument form, but the caller gives a parent for layout params and chooses
        // whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The shorter overloads all end here or in the two-argument form, with the same layout id.
        return (UserActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_personal_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_activity_personal_info.
     */
    public static UserActivityPersonalInfoBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityPersonalInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (UserActivityPersonalInfoBinding) bind(bindingComponent, view, R.layout.user_activity_personal_info);
    }
}
