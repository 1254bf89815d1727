/*
 * Gives typed access to three child bindings inside form_layout_univ_info, one each for the
 * special, group and normal university row. The outer layout declares no variables, so data
 * reaches the rows only through these child bindings. MajorTypeItemBindingImpl keeps their
 * refreshes in step with the outer binding. The inflate and bind overloads create this binding or
 * attach it to a view that already holds the layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_univ_info: a university row in the shape of the form's kind (single major, major group or university).
 */
public abstract class MajorTypeItemBinding extends ViewDataBinding {
    /**
     * Each child binding is built while the outer layout is mapped and is final; all three exist
     * at the same time.
     */
    @androidx.annotation.NonNull
    public final SpecialUniversityItemBinding layoutSpecial;
    @androidx.annotation.NonNull
    public final GroupUniversityItemBinding layoutGroup;
    @androidx.annotation.NonNull
    public final AbstractUniversityItemBinding layoutNormal;

    /**
     * Receives the child bindings from the implementation's mapBindings array at slots 1 to 3.
     */
    protected MajorTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpecialUniversityItemBinding layoutSpecial
        , GroupUniversityItemBinding layoutGroup
        , AbstractUniversityItemBinding layoutNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSpecial = layoutSpecial;
        this.layoutGroup = layoutGroup;
        this.layoutNormal = layoutNormal;
    }

    @androidx.annotation.NonNull
    public static MajorTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MajorTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<MajorTypeItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_info, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MajorTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MajorTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<MajorTypeItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_info, null, false, component);
    }

    public static MajorTypeItemBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of an inflated form_layout_univ_info, since the overload below
        // casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorTypeItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MajorTypeItemBinding) bind(component, view, R.layout.form_layout_univ_info);
    }
}
