/*
 * Declares the typed handle for the form_fragment_univ_choose_list layout, exposing its refresh
 * layout and recycler view as final fields, with no bindable variables. Static inflate and bind
 * methods create the binding. Each overload without a component hands DataBindingUtil's default
 * one to the overload that calls inflateInternal or bind with this layout's id, so a caller only
 * has to pick an entry point.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_univ_choose_list: one page of universities to choose.
 */
public abstract class FormFragmentUnivChooseListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view tree; both references stay the same for the
     * binding's life.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * FormFragmentUnivChooseListBindingImpl passes zero.
     */
    protected FormFragmentUnivChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormFragmentUnivChooseListBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false gives a detached view without parent layout parameters.
        return ViewDataBinding.<FormFragmentUnivChooseListBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_list, null, false, component);
    }

    public static FormFragmentUnivChooseListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFragmentUnivChooseListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only if view is the root of this layout.
        return (FormFragmentUnivChooseListBinding) bind(component, view, R.layout.form_fragment_univ_choose_list);
    }
}
