/*
 * Declares the binding for form_layout_classify_header as fifteen final view references and no
 * bindable variables. Because nothing is bound by expression, any text, visibility or image in
 * this header has to be set by code through these fields after inflate or bind returns. A subclass
 * locates the views and hands them to the constructor in field order. The static factory overloads
 * all inflate or wrap the same layout id and fall back to the default binding component.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_classify_header: a major group, its subject requirements, count of majors and the user's probability.
 */
public abstract class ClassifyHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGroupCode;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFirstMark;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMarkLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorMark;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSecondMark;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecondLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorMarkSecond;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRecommendInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorCountLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorCount;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutProbability;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClassifyBg;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClassifyIcon;

    /**
     * Arguments come in field order. Many share a type, such as the seven TextViews and four
     * LinearLayouts, so a swap among them would compile and leave a field holding the wrong view.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ClassifyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutInfo
        , android.widget.TextView tvGroupCode
        , android.widget.LinearLayout layoutFirstMark
        , android.widget.TextView tvMarkLabel
        , android.widget.TextView tvMajorMark
        , android.widget.LinearLayout layoutSecondMark
        , android.widget.TextView tvSecondLabel
        , android.widget.TextView tvMajorMarkSecond
        , android.widget.LinearLayout layoutRecommendInfo
        , android.widget.TextView tvMajorCountLabel
        , android.widget.TextView tvMajorCount
        , android.widget.FrameLayout layoutProbability
        , android.widget.ImageView ivClassifyBg
        , android.widget.TextView tvProbability
        , android.widget.ImageView ivClassifyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfo = layoutInfo;
        this.tvGroupCode = tvGroupCode;
        this.layoutFirstMark = layoutFirstMark;
        this.tvMarkLabel = tvMarkLabel;
        this.tvMajorMark = tvMajorMark;
        this.layoutSecondMark = layoutSecondMark;
        this.tvSecondLabel = tvSecondLabel;
        this.tvMajorMarkSecond = tvMajorMarkSecond;
        this.layoutRecommendInfo = layoutRecommendInfo;
        this.tvMajorCountLabel = tvMajorCountLabel;
        this.tvMajorCount = tvMajorCount;
        this.layoutProbability = layoutProbability;
        this.ivClassifyBg = ivClassifyBg;
        this.tvProbability = tvProbability;
        this.ivClassifyIcon = ivClassifyIcon;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app has set one.
     */
    @androidx.annotation.NonNull
    public static ClassifyHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates form_layout_classify_header. With attachToRoot false, root only supplies layout
     * params and the caller adds the returned root view itself; a null root gives no layout
     * params.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ClassifyHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ClassifyHeaderBinding>inflateInternal(inflater, R.layout.form_layout_classify_header, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ClassifyHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no layout params until it is added to one.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ClassifyHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ClassifyHeaderBinding>inflateInternal(inflater, R.layout.form_layout_classify_header, null, false, component);
    }

    /**
     * Shorthand for the overload below with the default component.
     */
    public static ClassifyHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated form_layout_classify_header; the cast holds
     * only in that case.
     */
    @Deprecated
    public static ClassifyHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ClassifyHeaderBinding) bind(component, view, R.layout.form_layout_classify_header);
    }
}
