/*
 * Holds the two views of the form_fragment_search_choose_univ layout: an HTSmartRefreshLayout and
 * the RecyclerView it holds references to. The layout has no bindable variables, so this class is
 * only typed view access plus static creation. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component and delegate to ViewDataBinding with this
 * layout's fixed id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_search_choose_univ: the universities found by name, to prefer.
 */
public abstract class FormSearchChooseUnivBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;
    /**
     * No adapter is attached by this binding, so rows appear only after code sets one.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two views arrive in field order from the subclass's slot array.
     */
    protected FormSearchChooseUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefresh = layoutRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true, the tree is added to root. With a non-null root and false, root only
     * lends layout parameters.
     */
    @androidx.annotation.NonNull
    public static FormSearchChooseUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormSearchChooseUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passes this class's own layout id, so the generic result is this type.
        return ViewDataBinding.<FormSearchChooseUnivBinding>inflateInternal(inflater, R.layout.form_fragment_search_choose_univ, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormSearchChooseUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends with root null and attachToRoot false, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormSearchChooseUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormSearchChooseUnivBinding>inflateInternal(inflater, R.layout.form_fragment_search_choose_univ, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from this layout.
     */
    public static FormSearchChooseUnivBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormSearchChooseUnivBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormSearchChooseUnivBinding) bind(component, view, R.layout.form_fragment_search_choose_univ);
    }
}
