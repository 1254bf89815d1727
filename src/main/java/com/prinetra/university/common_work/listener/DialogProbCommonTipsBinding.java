/*
 * Gives typed access to four views of the dialog_prob_common_tips layout: the tip TextView, the
 * tips LinearLayout, a hide CheckBox and a confirm TextView. It also carries one bindable String,
 * the tip. Callers set the tip through setTip, which a concrete binding implements; getTip returns
 * the stored field directly. Static factories either inflate the layout or wrap a view that
 * already holds it. Each factory ends in ViewDataBinding.inflateInternal or the base-class bind
 * with R.layout.dialog_prob_common_tips, which picks the concrete binding. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_prob_common_tips.
 */
public abstract class DialogProbCommonTipsBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mTip;
    /**
     * Receives the tip text at each rebind when the tip or invalidate-all flag is set.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout tipsLayout;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox hideCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The four views arrive already located from the inflated tree, in the same order as the
     * fields; _localFieldCount is handed to ViewDataBinding.
     */
    protected DialogProbCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTip
        , android.widget.LinearLayout tipsLayout
        , android.widget.CheckBox hideCheckBox
        , android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.tipsLayout = tipsLayout;
        this.hideCheckBox = hideCheckBox;
        this.tvConfirm = tvConfirm;
    }

    /**
     * In the concrete binding, this stores the value in mTip, marks it dirty, notifies listeners
     * and schedules a rebind, so tvTip changes only once that rebind runs.
     */
    public abstract void setTip(@androidx.annotation.Nullable String tip);

    /**
     * Returns the last value set, even if a pending rebind has not yet pushed it to tvTip.
     */
    @androidx.annotation.Nullable
    public String getTip() {
        return mTip;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the layout is added
     * to it.
     */
    @androidx.annotation.NonNull
    public static DialogProbCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogProbCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout ID decides which concrete binding inflateInternal builds.
        return ViewDataBinding.<DialogProbCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_prob_common_tips, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @androidx.annotation.NonNull
    public static DialogProbCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogProbCommonTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogProbCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_prob_common_tips, null, false, component);
    }

    /**
     * Wraps an already inflated dialog_prob_common_tips view, using the default component.
     */
    public static DialogProbCommonTipsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProbCommonTipsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind returns a ViewDataBinding chosen by layout ID; the cast depends on
        // that mapping.
        return (DialogProbCommonTipsBinding) bind(component, view, R.layout.dialog_prob_common_tips);
    }
}
