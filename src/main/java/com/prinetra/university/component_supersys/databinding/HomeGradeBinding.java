/*
 * Gives typed access to the two FrameLayout slots of the supersys_fragment_home_grade layout, and
 * static ways to get that access. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated sibling. That sibling resolves the
 * layout through ViewDataBinding and casts the result to this type. The slot fields are final and
 * set once in the constructor, so the references cannot change after construction.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_supersys.R;

/**
 * Binding of the grades step: the places of its two grade steps.
 */
public abstract class HomeGradeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout layoutGaokaoGrade;
    @androidx.annotation.NonNull
    public final FrameLayout layoutRecentGrade;

    /**
     * Only stores the two container views. The subclass looks them up and hands them in, and
     * _localFieldCount goes on to ViewDataBinding unchanged.
     */
    protected HomeGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutGaokaoGrade
        , FrameLayout layoutRecentGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGaokaoGrade = layoutGaokaoGrade;
        this.layoutRecentGrade = layoutRecentGrade;
    }

    @androidx.annotation.NonNull
    public static HomeGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached, and no parent layout
        // params are applied to its root.
        return (HomeGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_home_grade, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static HomeGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (HomeGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_home_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_fragment_home_grade.
     */
    public static HomeGradeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeGradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from supersys_fragment_home_grade; a view
        // from another layout fails here.
        return (HomeGradeBinding) bind(bindingComponent, view, R.layout.supersys_fragment_home_grade);
    }
}
