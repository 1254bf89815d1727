/*
 * Holds direct references to the thirteen views of the form_layout_major_info layout and offers
 * static ways to inflate or bind that layout. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout's fixed id. The constructor only
 * assigns the views the concrete subclass finds, so every field is final and non-null once built.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_major_info: one major of a university, its probability, subject requirements, last line and plan.
 */
public abstract class FormMajorInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMajorCode;
    /**
     * The probability image and text are separate references, so code sets the icon and the
     * wording independently.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivProbability;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProbability;
    /**
     * Declared as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewVip;
    /**
     * Each subject row has a container plus separate label and value texts. Hiding the container
     * hides both texts in one call.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFirstSubject;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirstSubjectLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirstSubject;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSecondSubject;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecondSubjectLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecondSubject;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMinScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlan;

    /**
     * The view parameters follow the field order exactly. The concrete subclass relies on that
     * order when it casts its slots.
     */
    protected FormMajorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMajorName
        , android.widget.TextView tvMajorCode
        , android.widget.ImageView ivProbability
        , android.widget.TextView tvProbability
        , android.view.View viewVip
        , android.widget.LinearLayout layoutFirstSubject
        , android.widget.TextView tvFirstSubjectLabel
        , android.widget.TextView tvFirstSubject
        , android.widget.LinearLayout layoutSecondSubject
        , android.widget.TextView tvSecondSubjectLabel
        , android.widget.TextView tvSecondSubject
        , android.widget.TextView tvMinScore
        , android.widget.TextView tvPlan) {
        // Must run first. It hands the root and the observable-field count to ViewDataBinding
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMajorName = tvMajorName;
        this.tvMajorCode = tvMajorCode;
        this.ivProbability = ivProbability;
        this.tvProbability = tvProbability;
        this.viewVip = viewVip;
        this.layoutFirstSubject = layoutFirstSubject;
        this.tvFirstSubjectLabel = tvFirstSubjectLabel;
        this.tvFirstSubject = tvFirstSubject;
        this.layoutSecondSubject = layoutSecondSubject;
        this.tvSecondSubjectLabel = tvSecondSubjectLabel;
        this.tvSecondSubject = tvSecondSubject;
        this.tvMinScore = tvMinScore;
        this.tvPlan = tvPlan;
    }

    /**
     * With attachToRoot true, the tree is added to root. With a non-null root and false, root only
     * lends layout parameters.
     */
    @androidx.annotation.NonNull
    public static FormMajorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Uses this class's own layout id, which is what makes the result of this generic call the
        // right type.
        return ViewDataBinding.<FormMajorInfoBinding>inflateInternal(inflater, R.layout.form_layout_major_info, root, attachToRoot, component);
    }

    /**
     * Ends with root null and attachToRoot false, so the returned view is detached.
     */
    @androidx.annotation.NonNull
    public static FormMajorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorInfoBinding>inflateInternal(inflater, R.layout.form_layout_major_info, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from form_layout_major_info.
     */
    public static FormMajorInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMajorInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the layout id passed is this class's own.
        return (FormMajorInfoBinding) bind(component, view, R.layout.form_layout_major_info);
    }
}
