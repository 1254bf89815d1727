/*
 * Holds typed references to the fifteen views of the item_univ_binding_4 layout: the logo, the
 * name and label text views, score, probability, tvKq and tvYear text views, two LinearLayout
 * containers and btnCollect. Instances come from inflating that layout or from binding a view
 * already inflated from it. No data variables are declared, so callers set every view's content
 * and visibility themselves. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and those call
 * ViewDataBinding's library helpers with R.layout.item_univ_binding_4.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_univ_binding_4.
 */
public abstract class UnivResultItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv985;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv211;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSyl;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLevel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocation;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLowScore;
    /**
     * Held as a LinearLayout rather than a TextView; changing its visibility affects everything it
     * contains.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutProbability;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;
    /**
     * Also a LinearLayout container, so its visibility applies to its children as a whole.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExamInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvKq;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvYear;
    /**
     * Typed as a TextView despite its name; click handling is set on it as on any view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnCollect;

    /**
     * Stores each of the fifteen view arguments, in order, in the final field of the same name;
     * the order must match what the subclass passes, because the fields are never reassigned.
     */
    protected UnivResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
        , android.widget.TextView tv985
        , android.widget.TextView tv211
        , android.widget.TextView tvSyl
        , android.widget.TextView tvType
        , android.widget.TextView tvLevel
        , android.widget.TextView tvLocation
        , android.widget.TextView tvLowScore
        , android.widget.LinearLayout layoutProbability
        , android.widget.TextView tvProbability
        , android.widget.LinearLayout layoutExamInfo
        , android.widget.TextView tvKq
        , android.widget.TextView tvYear
        , android.widget.TextView btnCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tv985 = tv985;
        this.tv211 = tv211;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.tvLowScore = tvLowScore;
        this.layoutProbability = layoutProbability;
        this.tvProbability = tvProbability;
        this.layoutExamInfo = layoutExamInfo;
        this.tvKq = tvKq;
        this.tvYear = tvYear;
        this.btnCollect = btnCollect;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static UnivResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivResultItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_4, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
     * applied.
     */
    @androidx.annotation.NonNull
    public static UnivResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivResultItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_4, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_univ_binding_4 instead of inflating a new one.
     */
    public static UnivResultItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding class registered for
     * item_univ_binding_4.
     */
    @Deprecated
    public static UnivResultItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (UnivResultItemBinding) bind(component, view, R.layout.item_univ_binding_4);
    }
}
