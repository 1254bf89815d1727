/*
 * Gives typed access to the one list in the form_fragment_major_choose_common layout, with static
 * inflate and bind methods that create or attach an instance for that layout resource. It has no
 * bindable variables and no included layouts, so after creation callers only use recyclerView.
 * Nothing in this class sets that list's adapter or layout manager.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_major_choose_common: the majors of a university to choose.
 */
public abstract class FormMajorChooseCommonBinding extends ViewDataBinding {
    /**
     * The only view exposed here; the subclass keeps the root LinearLayout to itself.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only subclasses call this, passing the list already looked up from the inflated tree.
     */
    protected FormMajorChooseCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseCommonBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_common, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseCommonBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_common, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout resource, using the default binding
     * component.
     */
    public static FormMajorChooseCommonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMajorChooseCommonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormMajorChooseCommonBinding) bind(component, view, R.layout.form_fragment_major_choose_common);
    }
}
