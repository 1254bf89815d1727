/*
 * Declares the fields and factory methods for the grade chooser layout. It holds sixteen views,
 * among them region, subject and score text views and several clickable areas, plus two separate
 * bindable listeners, click and clickListener. Each inflate and bind overload resolves to layout
 * common_fragment_chooser through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one. Both listeners change only through abstract setters, so the
 * concrete class can flag them dirty and rebind; the getters just return the stored values.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the grade chooser layouts (common_fragment_chooser and common_fragment_chooser_mine): province, subjects and score of the user, with the views that edit them.
 */
public abstract class GradeChooserBinding extends ViewDataBinding {
    /**
     * First of two independent listeners; the concrete class attaches it to layoutEdit only.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * Second listener, kept apart from mClick. layoutInnerGrade, imageIconLocationLock and
     * tvUserKq can therefore react differently from layoutEdit.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClickListener;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutEdit;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutInnerGrade;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIconLocationLock;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserKq;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvKqText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGradeInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView springLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView springContent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout gradeContent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutGradeInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRegion;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubject;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGradeSummary;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddGrade;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivArrow;

    /**
     * Views are passed in the order the concrete class reads them from its slot array. Reordering
     * these parameters without reordering those casts would hand views to the wrong fields or fail
     * on a cast.
     */
    protected GradeChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEdit
        , android.widget.LinearLayout layoutInnerGrade
        , android.widget.ImageView imageIconLocationLock
        , android.widget.TextView tvUserKq
        , android.widget.TextView tvKqText
        , android.widget.TextView tvGradeInfo
        , android.widget.TextView springLabel
        , android.widget.TextView springContent
        , android.widget.LinearLayout gradeContent
        , android.widget.LinearLayout layoutGradeInfo
        , android.widget.TextView tvRegion
        , android.widget.TextView tvSubject
        , android.widget.TextView tvScore
        , android.widget.TextView tvGradeSummary
        , android.widget.TextView tvAddGrade
        , android.widget.ImageView ivArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEdit = layoutEdit;
        this.layoutInnerGrade = layoutInnerGrade;
        this.imageIconLocationLock = imageIconLocationLock;
        this.tvUserKq = tvUserKq;
        this.tvKqText = tvKqText;
        this.tvGradeInfo = tvGradeInfo;
        this.springLabel = springLabel;
        this.springContent = springContent;
        this.gradeContent = gradeContent;
        this.layoutGradeInfo = layoutGradeInfo;
        this.tvRegion = tvRegion;
        this.tvSubject = tvSubject;
        this.tvScore = tvScore;
        this.tvGradeSummary = tvGradeSummary;
        this.tvAddGrade = tvAddGrade;
        this.ivArrow = ivArrow;
    }

    /**
     * In the concrete class, setting click dirties only its own bit, so clickListener's views are
     * left alone on that pass.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Same contract as setClick, applied to the second listener and its own dirty bit.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClickListener() {
        return mClickListener;
    }

    @androidx.annotation.NonNull
    public static GradeChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout is fixed to common_fragment_chooser whatever the caller passes. With
        // attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<GradeChooserBinding>inflateInternal(inflater, R.layout.common_fragment_chooser, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static GradeChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<GradeChooserBinding>inflateInternal(inflater, R.layout.common_fragment_chooser, null, false, component);
    }

    public static GradeChooserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradeChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of a layout whose binding is a GradeChooserBinding.
        return (GradeChooserBinding) bind(component, view, R.layout.common_fragment_chooser);
    }
}
