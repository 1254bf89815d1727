/*
 * Abstract side of the binding for the major item layout. It holds the nine views as public final
 * fields and the three bindable variables as protected fields, which a subclass's setters fill;
 * the getters return them. The static inflate and bind methods are the entry points: the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those
 * inflate R.layout.match_item_shcool_major through ViewDataBinding, and bind attaches a binding to
 * a view already inflated from that layout.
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
 * Base binding for R.layout.match_item_shcool_major: its views with ids as final fields and its variables.
 */
public abstract class SchoolMajorItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMajorName;
    @NonNull
    public final android.widget.LinearLayout layoutInfo;
    @NonNull
    public final android.widget.TextView tvMajorCode;
    @NonNull
    public final android.widget.TextView tvJhrs;
    @NonNull
    public final android.widget.TextView tvMinScore;
    @NonNull
    public final android.widget.ImageView ivUnusual;
    @NonNull
    public final android.widget.ImageView ivProblem;
    @NonNull
    public final com.prinetra.university.common_work.view.PercentRingView ringPercent;
    @NonNull
    public final android.widget.TextView tvFirst;
    /**
     * These fields are written only by the subclass setters, so each getter below returns the last
     * value set, or null before any set.
     */
    @Bindable
    protected com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean mBean;
    @Bindable
    protected java.lang.Boolean mShowInfo;
    @Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClickHandler;

    /**
     * The views arrive in this parameter order, and the subclass must pass them in the same order;
     * for ivUnusual and ivProblem this is not the order of their slots in its bindings array.
     */
    protected SchoolMajorItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvMajorName
        , android.widget.LinearLayout layoutInfo
        , android.widget.TextView tvMajorCode
        , android.widget.TextView tvJhrs
        , android.widget.TextView tvMinScore
        , android.widget.ImageView ivUnusual
        , android.widget.ImageView ivProblem
        , com.prinetra.university.common_work.view.PercentRingView ringPercent
        , android.widget.TextView tvFirst
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMajorName = tvMajorName;
        this.layoutInfo = layoutInfo;
        this.tvMajorCode = tvMajorCode;
        this.tvJhrs = tvJhrs;
        this.tvMinScore = tvMinScore;
        this.ivUnusual = ivUnusual;
        this.ivProblem = ivProblem;
        this.ringPercent = ringPercent;
        this.tvFirst = tvFirst;
    }

    /**
     * This is abstract so that the subclass can set its dirty bit and schedule a rebind as it
     * stores the value.
     */
    public abstract void setBean(@Nullable com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean bean);

    @Nullable
    public com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean getBean() {
        return mBean;
    }

    public abstract void setShowInfo(@Nullable java.lang.Boolean showInfo);

    @Nullable
    public java.lang.Boolean getShowInfo() {
        return mShowInfo;
    }

    public abstract void setClickHandler(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler);

    @Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<SchoolMajorItemBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_item_shcool_major, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<SchoolMajorItemBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_item_shcool_major, null, false, component);
    }

    public static SchoolMajorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolMajorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder mapper which binding class to build for the view.
        return ViewDataBinding.<SchoolMajorItemBinding>bind(component, view, com.prinetra.university.component_match.R.layout.match_item_shcool_major);
    }
}
