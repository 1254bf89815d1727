/*
 * Declares the binding type for the match_activity_znpp_list screen: fourteen views with ids plus
 * an included title bar binding, all as public final fields, and seven bindable variables. Each
 * variable has a protected field, a getter that returns that field and an abstract setter that a
 * concrete subclass must implement. The static inflate and bind methods pass the
 * match_activity_znpp_list layout id to inflateInternal or bind, using DataBindingUtil's default
 * component when none is given.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.match_activity_znpp_list: its views with ids as final fields and its variables.
 */
public abstract class MatchZnppListBinding extends ViewDataBinding {
    /**
     * titleBar is the binding of an included layout, not a plain view, so the title bar's own
     * variables are set through it.
     */
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout layoutTopTip;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvEncouragement;
    @NonNull
    public final android.widget.ImageView imageCloseTopTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cwbLayout;
    @NonNull
    public final android.widget.TextView checkboxGlSort;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout layoutVipTj;
    @NonNull
    public final android.widget.TextView tvVipLijian;
    @NonNull
    public final android.widget.TextView btnBugNow;
    @NonNull
    public final android.widget.TextView tvVipDiscount;
    @NonNull
    public final android.widget.FrameLayout flFloatBtn;
    @NonNull
    public final android.widget.FrameLayout flFloatBtnForm;
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    @Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @Bindable
    protected java.lang.String mDesc;
    @Bindable
    protected java.lang.String mEncouragement;
    /**
     * These three are boxed Booleans, so each is null until its setter runs.
     */
    @Bindable
    protected java.lang.Boolean mShowRiskTip;
    @Bindable
    protected java.lang.Boolean mShowVipTj;
    @Bindable
    protected java.lang.Boolean mVipDiscountShown;

    protected MatchZnppListBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , android.widget.FrameLayout contentLayout
        , android.widget.LinearLayout layoutTopTip
        , android.widget.TextView tvDesc
        , android.widget.TextView tvEncouragement
        , android.widget.ImageView imageCloseTopTip
        , androidx.recyclerview.widget.RecyclerView cwbLayout
        , android.widget.TextView checkboxGlSort
        , android.widget.FrameLayout fragmentContainer
        , android.widget.LinearLayout layoutVipTj
        , android.widget.TextView tvVipLijian
        , android.widget.TextView btnBugNow
        , android.widget.TextView tvVipDiscount
        , android.widget.FrameLayout flFloatBtn
        , android.widget.FrameLayout flFloatBtnForm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // setContainedBinding registers the title bar as a child of this binding, so its pending
        // bindings run along with this one's. It must follow the field assignment.
        setContainedBinding(this.titleBar);
        this.contentLayout = contentLayout;
        this.layoutTopTip = layoutTopTip;
        this.tvDesc = tvDesc;
        this.tvEncouragement = tvEncouragement;
        this.imageCloseTopTip = imageCloseTopTip;
        this.cwbLayout = cwbLayout;
        this.checkboxGlSort = checkboxGlSort;
        this.fragmentContainer = fragmentContainer;
        this.layoutVipTj = layoutVipTj;
        this.tvVipLijian = tvVipLijian;
        this.btnBugNow = btnBugNow;
        this.tvVipDiscount = tvVipDiscount;
        this.flFloatBtn = flFloatBtn;
        this.flFloatBtnForm = flFloatBtnForm;
    }

    /**
     * The setters are abstract and the getters are not: a getter only reads its field and never
     * triggers a rebind.
     */
    public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    public abstract void setDesc(@Nullable java.lang.String desc);

    @Nullable
    public java.lang.String getDesc() {
        return mDesc;
    }

    public abstract void setEncouragement(@Nullable java.lang.String encouragement);

    @Nullable
    public java.lang.String getEncouragement() {
        return mEncouragement;
    }

    public abstract void setShowRiskTip(@Nullable java.lang.Boolean showRiskTip);

    @Nullable
    public java.lang.Boolean getShowRiskTip() {
        return mShowRiskTip;
    }

    public abstract void setShowVipTj(@Nullable java.lang.Boolean showVipTj);

    @Nullable
    public java.lang.Boolean getShowVipTj() {
        return mShowVipTj;
    }

    public abstract void setVipDiscountShown(@Nullable java.lang.Boolean vipDiscountShown);

    @Nullable
    public java.lang.Boolean getVipDiscountShown() {
        return mVipDiscountShown;
    }

    @NonNull
    public static MatchZnppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchZnppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // itself.
        return ViewDataBinding.<MatchZnppListBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_activity_znpp_list, root, attachToRoot, component);
    }

    @NonNull
    public static MatchZnppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchZnppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the screen detached, without parent layout params.
        return ViewDataBinding.<MatchZnppListBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_activity_znpp_list, null, false, component);
    }

    public static MatchZnppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchZnppListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from match_activity_znpp_list; the binding is found or
        // created for it by that layout id.
        return ViewDataBinding.<MatchZnppListBinding>bind(component, view, com.prinetra.university.component_match.R.layout.match_activity_znpp_list);
    }
}
