/*
 * Gives typed access to three lists and a LinearLayout in the form_fragment_major_choose_group
 * layout, with static inflate and bind methods that create or attach an instance for that layout
 * resource. There are no bindable variables or included bindings, so the class only hands views to
 * callers. Nothing here sets an adapter, a layout manager or a visibility on any of these views.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_major_choose_group: the major groups of a university, or one group and its majors to choose.
 */
public abstract class FormMajorChooseGroupBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView groupRecyclerView;
    /**
     * Exposed alongside selectedGroupRecyclerView as a separate field; this class sets no
     * visibility on either.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout selectedGroupLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedGroupRecyclerView;
    /**
     * Third list, separate from the group list and the selected-group list.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView majorRecyclerView;

    /**
     * Only subclasses call this; they pass slots 1 to 4 of the mapped tree in this parameter
     * order, so reordering the parameters means changing that call as well.
     */
    protected FormMajorChooseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView groupRecyclerView
        , android.widget.LinearLayout selectedGroupLayout
        , androidx.recyclerview.widget.RecyclerView selectedGroupRecyclerView
        , androidx.recyclerview.widget.RecyclerView majorRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRecyclerView = groupRecyclerView;
        this.selectedGroupLayout = selectedGroupLayout;
        this.selectedGroupRecyclerView = selectedGroupRecyclerView;
        this.majorRecyclerView = majorRecyclerView;
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseGroupBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_group, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseGroupBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_group, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout resource, using the default binding
     * component.
     */
    public static FormMajorChooseGroupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMajorChooseGroupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormMajorChooseGroupBinding) bind(component, view, R.layout.form_fragment_major_choose_group);
    }
}
