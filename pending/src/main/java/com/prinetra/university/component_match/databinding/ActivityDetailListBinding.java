/*
 * Abstract data-binding class for the match detail-list screen layout. It holds final references
 * to the layout's views (title bar parts, a confirm button, a tab strip, a refresh wrapper and a
 * list) and four bindable variables whose setters a concrete subclass implements. The static bind
 * and inflate methods create an instance either from an existing view or by inflating
 * match_gd_activity_detail_list. The shorter overloads fill in the default binding component. The
 * included toolbar binding is attached as a child so that both bind together.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class ActivityDetailListBinding extends ViewDataBinding {

    /**
     * Backing fields for the bindable variables are written only through the abstract setters. The
     * getters below return them as they are, which is null until first set.
     */
    @Bindable
    protected Boolean mFlag;
    @NonNull
    public final android.widget.Button btnConfirm;
    @Bindable
    protected ViewClickListener mViewModel;
    @Bindable
    protected Boolean mFlagSecond;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.FrameLayout flContainerLeft;
    @NonNull
    public final android.widget.FrameLayout flContainerRight;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Binding of the included title-bar layout, exposed so callers can set the toolbar's own
     * variables directly.
     */
    @NonNull
    public final TitleBarBindBinding includeToolbar;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @Bindable
    protected TitleCommonBean mTitleBean;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    protected ActivityDetailListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.TextView tvTitle
        , android.widget.FrameLayout flContainerLeft
        , android.widget.FrameLayout flContainerRight
        , android.widget.ImageView ivBack
        , TitleBarBindBinding includeToolbar
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , RecyclerView recyclerView
        , HTSmartRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        // The local field count tells the base class how many observable fields this binding may
        // track.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
        this.flContainerLeft = flContainerLeft;
        this.flContainerRight = flContainerRight;
        this.ivBack = ivBack;
        this.includeToolbar = includeToolbar;
        // Registers the toolbar binding as contained in this one, so pending bindings and
        // lifecycle changes on this binding also reach the included layout.
        setContainedBinding(this.includeToolbar);
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
    /**
     * Implemented by the concrete subclass, which stores the value, marks it dirty and schedules a
     * rebind; getFlag only reads the stored field.
     */
    public abstract void setFlag(@Nullable java.lang.Boolean Flag);
    @Nullable
    public java.lang.Boolean getFlag() {
        return mFlag;
    }
    public abstract void setViewModel(@Nullable ViewClickListener ViewModel);
    @Nullable
    public ViewClickListener getViewModel() {
        return mViewModel;
    }
    public abstract void setFlagSecond(@Nullable java.lang.Boolean FlagSecond);
    @Nullable
    public java.lang.Boolean getFlagSecond() {
        return mFlagSecond;
    }
    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }
    /**
     * The cast in the two-argument bind relies on the view having been inflated from
     * match_gd_activity_detail_list.
     */
    public static ActivityDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDetailListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.match_gd_activity_detail_list);
    }
    @NonNull
    public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_activity_detail_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with no attach, so the inflated root has no layout params from a
        // container until it is added to one.
        return (ActivityDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_gd_activity_detail_list, null, false, bindingComponent);
    }
}
